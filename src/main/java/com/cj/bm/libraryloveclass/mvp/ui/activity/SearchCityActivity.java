/*
 * Looks up cities as the user types. Every text change and the search key call search(), which
 * either clears the list for a blank box or asks SearchCityPresenter. The presenter's answer
 * arrives in searchCity and fills the adapter. A tap on a result stores the city in shared
 * preferences and in the history database, then returns it to the caller and closes the screen.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.greendao.ChooseCityHistory;
import com.cj.bm.libraryloveclass.greendao.DBManager;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.presenter.SearchCityPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.SearchCityContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ChooseCityAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索城市: a tapped city is saved as areaName/areaID (and as up_level_area_name/up_level_area_id),
 * added to the recent cities and returned with RESULT_OK and the extras areaName and areaID.
 */
public class SearchCityActivity extends JRxActivity<SearchCityPresenter> implements SearchCityContract.View,
        CommonAdapter.OnItemClickListener {

    @BindView(R.id.editText_input_city)
    EditText editTextInputCity;
    @BindView(R.id.textView_cancel)
    TextView textViewCancel;
    @BindView(R.id.recyclerView_search_result)
    RecyclerView recyclerViewSearchResult;
    @BindView(R.id.textView_no_result)
    TextView textViewNoResult;
    @BindView(R.id.activity_search_city)
    LinearLayout activitySearchCity;

    /**
     * Passed to the adapter at creation; onItemClick reads the tapped city from it by position.
     */
    private List<FilterArea> data;
    private ChooseCityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        data = new ArrayList<>();
        adapter = new ChooseCityAdapter(mActivity, R.layout.item_choose_city, data, null);
        recyclerViewSearchResult.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewSearchResult.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Only afterTextChanged acts, so each edit, deletions included, starts a new search.
        editTextInputCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        // The search key repeats the search for the same text, and returning true consumes the
        // key.
        editTextInputCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        String name = editTextInputCity.getText().toString().trim();
        // A blank or whitespace-only box sends no request. The list is emptied and the no-result
        // text is hidden, so an empty box never reads as no match.
        if (TextUtils.isEmpty(name)) {
            adapter.refresh(null);
            textViewNoResult.setVisibility(View.GONE);
            return;
        }
        // The text is trimmed first, so " ab " is sent as "ab".
        mPresenter.searchCity(name);
    }

    @OnClick(R.id.textView_cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // position indexes data, the list the adapter was built with.
        FilterArea city = data.get(position);
        SharedPreferenceTools.saveString(mActivity, "areaName", city.getName());
        SharedPreferenceTools.saveString(mActivity, "areaID", city.getId());
        SharedPreferenceTools.saveString(mActivity, "up_level_area_name", city.getName());
        SharedPreferenceTools.saveString(mActivity, "up_level_area_id", city.getId());
        DBManager.getInstance(mActivity).insertChooseCityHistory(new ChooseCityHistory(null, city.getName(), city.getId()));

        Intent intent = new Intent();
        intent.putExtra("areaName", city.getName());
        intent.putExtra("areaID", city.getId());
        // The result carries the name and id directly, besides what was stored in preferences.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void searchCity(List<FilterArea> filterAreaList) {
        // A reply to an older search may come after the box was cleared.
        if (TextUtils.isEmpty(editTextInputCity.getText().toString().trim())) {
            return;
        }
        adapter.refresh(filterAreaList);
        // A null or empty answer shows the no-result text; any result hides it.
        textViewNoResult.setVisibility(filterAreaList == null || filterAreaList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The screen has no progress indicator, so these two methods stay empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
