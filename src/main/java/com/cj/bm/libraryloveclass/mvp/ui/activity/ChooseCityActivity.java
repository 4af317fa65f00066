/*
 * Cities can be picked from the lettered list, the hot cities, the search results, the located
 * city or the two recent cities, and districts from a grid. Picking a city ends in chooseCity and
 * picking a district ends in chooseArea; both write shared preferences and finish. The city list
 * and hot cities come from getCity, search results from searCity, the located city's id from
 * getAreaId and the districts from getArea. The district grid is loaded for the city stored by an
 * earlier choice, so it depends on what a previous visit saved. The location client is started in
 * init and stopped in onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.greendao.ChooseCityHistory;
import com.cj.bm.libraryloveclass.greendao.DBManager;
import com.cj.bm.libraryloveclass.mvp.model.bean.Area;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SearchOrganizationHotKeywords;
import com.cj.bm.libraryloveclass.mvp.presenter.ChooseCityPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ChooseCityContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ChooseCityAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ChooseCityAreaAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.widget.MyLetterView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择城市: the chosen city or district is saved as areaName/areaID (its city also as
 * up_level_area_name/up_level_area_id), a chosen city goes into the recent cities, and the screen
 * returns RESULT_OK.
 */
public class ChooseCityActivity extends JRxActivity<ChooseCityPresenter> implements ChooseCityContract.View {

    @BindView(R.id.imageView_close)
    ImageView imageViewClose;
    @BindView(R.id.relativeLayout_chooseCity)
    RelativeLayout relativeLayoutChooseCity;
    @BindView(R.id.editText_input_city)
    EditText editTextInputCity;
    @BindView(R.id.textView_cancel)
    TextView textViewCancel;
    @BindView(R.id.linearLayout_editText_city)
    LinearLayout linearLayoutEditTextCity;
    @BindView(R.id.textView_current_city)
    TextView textViewCurrentCity;
    @BindView(R.id.flexBoxLayoutHot)
    FlexboxLayout flexBoxLayoutHot;
    @BindView(R.id.recyclerView_city)
    RecyclerView recyclerViewCity;
    @BindView(R.id.myLetterView)
    MyLetterView myLetterView;
    @BindView(R.id.relativeLayout_city_list)
    RelativeLayout relativeLayoutCityList;
    @BindView(R.id.recyclerView_search_result)
    RecyclerView recyclerViewSearchResult;
    @BindView(R.id.activity_choose_city)
    LinearLayout activityChooseCity;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.textView_hot)
    TextView textViewHot;
    @BindView(R.id.textView_no_result)
    TextView textViewNoResult;
    @BindView(R.id.textView_current_choose_city)
    TextView textViewCurrentChooseCity;
    @BindView(R.id.textView_change_area)
    TextView textViewChangeArea;
    @BindView(R.id.gridView)
    RecyclerView gridView;
    @BindView(R.id.textView_first_place)
    TextView textViewFirstPlace;
    @BindView(R.id.textView_second_place)
    TextView textViewSecondPlace;
    @BindView(R.id.relative_location)
    LinearLayout relativeLocation;
    @BindView(R.id.textView5)
    TextView textView5;

    /**
     * The group of getCity's reply that holds the hot cities; every other key is a letter.
     */
    private static final String HOT = "热门";

    /**
     * Cities of the lettered list, flattened from getCity's reply; letterList holds each city's
     * letter at the same index.
     */
    private List<FilterArea> cityList;
    private List<String> letterList;
    /**
     * Backing list of the search adapter, read by index on click.
     */
    private List<FilterArea> searchList;
    private List<Area> areaList;
    private ChooseCityAdapter cityAdapter;
    /**
     * Search results use the same adapter class, given null instead of a letter list.
     */
    private ChooseCityAdapter searchAdapter;
    private ChooseCityAreaAdapter areaAdapter;

    private DBManager dbManager;
    private LocationClient locationClient;
    /**
     * Kept so onDestroy can unregister the same listener.
     */
    private BDLocationListener locationListener;
    /**
     * The city of the last location fix; null until one arrives.
     */
    private String locatedCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initHistory and chooseCity both need the database manager, so it is set before them.
        dbManager = DBManager.getInstance(mActivity);

        // Shows the area saved by the last choice, empty on first use.
        String areaName = SharedPreferenceTools.getString(mActivity, "areaName", "");
        textViewCurrentChooseCity.setText(getString(R.string.sc_current_choose, areaName));

        initRecyclerView();
        initSearch();
        initHistory();
        initLocation();

        // Cities are requested after the adapters exist, since getCity refreshes them.
        mPresenter.getCity();
    }

    private void initRecyclerView() {
        cityList = new ArrayList<>();
        letterList = new ArrayList<>();
        // The adapter is given letterList itself, which getCity later clears and refills in place.
        cityAdapter = new ChooseCityAdapter(mActivity, R.layout.item_choose_city, cityList, letterList);
        // The list lies in the scroll view, which does the scrolling.
        recyclerViewCity.setNestedScrollingEnabled(false);
        recyclerViewCity.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                FilterArea city = cityList.get(position);
                chooseCity(city.getName(), city.getId());
            }
        });

        searchList = new ArrayList<>();
        searchAdapter = new ChooseCityAdapter(mActivity, R.layout.item_choose_city, searchList, null);
        recyclerViewSearchResult.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewSearchResult.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                FilterArea city = searchList.get(position);
                chooseCity(city.getName(), city.getId());
            }
        });

        areaList = new ArrayList<>();
        areaAdapter = new ChooseCityAreaAdapter(mActivity, R.layout.item_choose_city_area, areaList);
        // The district grid also sits in the scroll view, three per row.
        gridView.setNestedScrollingEnabled(false);
        gridView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        gridView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                Area area = areaList.get(position);
                chooseArea(area.getName(), area.getId());
            }
        });

        // A letter scrolls the list to its first city.
        myLetterView.setOnTouchingLetterChangedListener(new MyLetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // letterList has one entry per city, so the first match is the first city of that
                // letter: with letters [A, A, B], touching B gives position 2. A letter with no
                // city does nothing.
                int position = letterList.indexOf(letter);
                if (position < 0) {
                    return;
                }
                // A row that is not laid out yields null and the touch is ignored; otherwise the
                // scroll view moves to the list's top plus the row's offset within the list.
                View item = recyclerViewCity.getLayoutManager().findViewByPosition(position);
                if (item != null) {
                    scrollView.scrollTo(0, recyclerViewCity.getTop() + item.getTop());
                }
            }
        });
    }

    private void initSearch() {
        editTextInputCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every edit, so the results follow the typing; an empty box hides the
                // results without a request.
                search(s.toString().trim());
            }
        });
        editTextInputCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key searches and closes the keyboard; returning true
                // consumes the action, and other actions get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(editTextInputCity.getText().toString().trim());
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String name) {
        if (TextUtils.isEmpty(name)) {
            recyclerViewSearchResult.setVisibility(View.GONE);
            textViewNoResult.setVisibility(View.GONE);
            return;
        }
        mPresenter.searCity(name);
    }

    /**
     * Recent cities, newest first; a city chosen twice shows once.
     */
    private void initHistory() {
        List<ChooseCityHistory> histories = dbManager.queryChooseCityHistoryList();
        List<ChooseCityHistory> recent = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ChooseCityHistory history : histories) {
            // Keeps the first record of each area name in query order: records for Hangzhou,
            // Suzhou, Hangzhou and Nanjing show Hangzhou and Suzhou.
            if (!names.contains(history.getAreaName())) {
                names.add(history.getAreaName());
                recent.add(history);
            }
        }
        // Only the first two distinct cities are shown; a slot without a city is hidden.
        showHistory(textViewFirstPlace, recent.size() > 0 ? recent.get(0) : null);
        showHistory(textViewSecondPlace, recent.size() > 1 ? recent.get(1) : null);
    }

    private void showHistory(TextView textView, ChooseCityHistory history) {
        if (history == null) {
            // INVISIBLE rather than GONE keeps the slot's space in the layout.
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(history.getAreaName());
            // The tag carries the record to the click handler of the recent-city slots.
            textView.setTag(history);
            textView.setVisibility(View.VISIBLE);
        }
    }

    private void initLocation() {
        locationClient = new LocationClient(mActivity);
        locationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A fix without a city name leaves the text and locatedCity as they were, so
                // clicking the located city does nothing until a named fix arrives.
                if (location != null && !TextUtils.isEmpty(location.getCity())) {
                    locatedCity = location.getCity();
                    textViewCurrentCity.setText(locatedCity);
                }
            }
        };
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Below 1000 ms: one fix per request.
        option.setScanSpan(0);
        // Address lookup is requested so that the fix can carry a city name.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Saves a city as the area and as its city, adds it to the recent cities and returns.
     */
    private void chooseCity(String name, String id) {
        SharedPreferenceTools.saveString(mActivity, "areaName", name);
        SharedPreferenceTools.saveString(mActivity, "areaID", id);
        // A city is saved as its own upper level, so the district grid later lists this city's
        // districts.
        SharedPreferenceTools.saveString(mActivity, "up_level_area_name", name);
        SharedPreferenceTools.saveString(mActivity, "up_level_area_id", id);
        // Every choice is inserted, repeats too; initHistory drops the duplicates when it shows
        // them.
        dbManager.insertChooseCityHistory(new ChooseCityHistory(null, name, id));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Saves a district as the area; its city stays as up_level_area_*.
     */
    private void chooseArea(String name, String id) {
        SharedPreferenceTools.saveString(mActivity, "areaName", name);
        // After choosing city id 10 and then one of its districts with id 11, areaID is 11 and
        // up_level_area_id is still 10. Districts are not added to the recent cities.
        SharedPreferenceTools.saveString(mActivity, "areaID", id);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * One handler for all bound clicks, split by view id.
     */
    @OnClick({R.id.imageView_close, R.id.relativeLayout_chooseCity, R.id.textView_cancel, R.id.textView_current_city,
            R.id.textView_change_area, R.id.textView_first_place, R.id.textView_second_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_close:
                finish();
                break;
            case R.id.relativeLayout_chooseCity://进入搜索
                // Swaps the search placeholder for the input field and opens the keyboard on it.
                relativeLayoutChooseCity.setVisibility(View.GONE);
                linearLayoutEditTextCity.setVisibility(View.VISIBLE);
                editTextInputCity.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editTextInputCity, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.textView_cancel://退出搜索
                hideKeyboard();
                // Clearing the text runs afterTextChanged, which hides the results.
                editTextInputCity.setText("");
                linearLayoutEditTextCity.setVisibility(View.GONE);
                relativeLayoutChooseCity.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_current_city://定位到的城市, 先查它的区域id
                // Ignored until a city has been located; getAreaId then chooses the city once its
                // id is known.
                if (!TextUtils.isEmpty(locatedCity)) {
                    mPresenter.getAreaId(locatedCity);
                }
                break;
            case R.id.textView_change_area://切换区县
                // The button toggles: a visible grid is hidden, otherwise the districts are
                // fetched and getArea shows the grid.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.setVisibility(View.GONE);
                } else {
                    String cityId = SharedPreferenceTools.getString(mActivity, "up_level_area_id", "");
                    // Falls back to the area id when no upper-level city was saved; with neither
                    // saved, nothing is requested.
                    if (TextUtils.isEmpty(cityId)) {
                        cityId = SharedPreferenceTools.getString(mActivity, "areaID", "");
                    }
                    if (!TextUtils.isEmpty(cityId)) {
                        mPresenter.getArea(cityId);
                    }
                }
                break;
            case R.id.textView_first_place:
            case R.id.textView_second_place:
                // Both recent slots carry their record as a tag; a slot that initHistory left
                // empty has no tag and the click does nothing.
                ChooseCityHistory history = (ChooseCityHistory) view.getTag();
                if (history != null) {
                    chooseCity(history.getAreaName(), history.getAreaId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重新定位
     */
    public void onViewClicked() {
        textViewCurrentCity.setText(getString(R.string.sc_locating));
        locationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before the activity goes, so the client
        // no longer calls into this screen.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextInputCity.getWindowToken(), 0);
    }

    @Override
    public void getCity(Map<String, List<FilterArea>> city) {
        List<FilterArea> cities = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        List<FilterArea> hot = null;
        // Flattens the groups into one list and records each city's group key beside it; the hot
        // group is skipped here and goes to showHot, and the letter order follows the map's
        // iteration order.
        for (Map.Entry<String, List<FilterArea>> entry : city.entrySet()) {
            if (HOT.equals(entry.getKey())) {
                hot = entry.getValue();
                continue;
            }
            for (FilterArea filterArea : entry.getValue()) {
                cities.add(filterArea);
                letters.add(entry.getKey());
            }
        }
        // Cleared and refilled rather than replaced, since the adapter was given this same list
        // object and the letter touch listener reads it.
        letterList.clear();
        letterList.addAll(letters);
        cityAdapter.refresh(cities);
        // A reply without a hot group passes null and hides the hot section.
        showHot(hot);
    }

    private void showHot(List<FilterArea> hot) {
        // Old chips are removed first, so a repeated reply does not duplicate them.
        flexBoxLayoutHot.removeAllViews();
        if (hot == null || hot.isEmpty()) {
            textViewHot.setVisibility(View.GONE);
            flexBoxLayoutHot.setVisibility(View.GONE);
            return;
        }
        textViewHot.setVisibility(View.VISIBLE);
        flexBoxLayoutHot.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (final FilterArea filterArea : hot) {
            // Inflated with the parent for its layout params but not attached; addView attaches it
            // below.
            TextView textView = (TextView) inflater.inflate(R.layout.item_choose_city_hot, flexBoxLayoutHot, false);
            textView.setText(filterArea.getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A hot city is chosen just like a city from the list.
                    chooseCity(filterArea.getName(), filterArea.getId());
                }
            });
            flexBoxLayoutHot.addView(textView);
        }
    }

    @Override
    public void searchCity(List<FilterArea> areas) {
        // A reply to an older search may come after the box was cleared.
        if (TextUtils.isEmpty(editTextInputCity.getText().toString().trim())) {
            return;
        }
        // A null or empty reply shows the no-result text; the old results stay in the adapter but
        // are hidden.
        if (areas == null || areas.isEmpty()) {
            recyclerViewSearchResult.setVisibility(View.GONE);
            textViewNoResult.setVisibility(View.VISIBLE);
        } else {
            searchAdapter.refresh(areas);
            textViewNoResult.setVisibility(View.GONE);
            recyclerViewSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getArea(List<Area> area) {
        areaAdapter.refresh(area);
        // Shown only once districts arrive; the toggle in onViewClicked hides it again.
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * The id of the located city: it is chosen like a city from the list.
     */
    @Override
    public void getAreaId(ResponseResult<String> areaId) {
        // Code 0 with a non-empty id counts as success; anything else shows the server's message
        // and keeps the screen open.
        if (areaId.getCode() == 0 && !TextUtils.isEmpty(areaId.getResult())) {
            chooseCity(locatedCity, areaId.getResult());
        } else {
            showMessage(areaId.getMessage());
        }
    }

    @Override
    public void findKeywords(List<SearchOrganizationHotKeywords> organizationHotKeywords) {
        // This screen asks for no keywords.
    }

    @Override
    public void tokenExpire() {
        // The city requests need no login.
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
