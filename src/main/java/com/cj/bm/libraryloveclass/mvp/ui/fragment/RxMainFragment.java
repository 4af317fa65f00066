/*
 * Runs the home tab: it shows a loading animation, asks the presenter for the home payload, and
 * fills the borrow status line, a two-column recommendation grid and an image banner from it. Any
 * failure swaps in a retry image. The area label comes from shared preferences. If none is stored,
 * a one-shot location request supplies a city, which is saved, sent to the presenter for an area
 * id, and answered in getAreaId. Taps lead to other activities or switch MainActivity's tabs, and
 * UpdatePlaceEvent on RxBus announces every place change.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.Banner;
import com.cj.bm.libraryloveclass.mvp.model.bean.CourseRecommend;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.event.ClickMainCourseRecommendEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdatePlaceEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentMainPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentMainContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ChooseCityActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CooperativeAgencyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LendingGuideActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchOrganizationAndBookActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.MainRecyclerAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RxMainFragment extends JRxFragment<FragmentMainPresenter> implements FragmentMainContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the city chooser; onActivityResult only reacts when this code comes back
     * with RESULT_OK.
     */
    public static final int REQUEST_CHOOSE_CITY = 100;
    @BindView(R.id.textView_area)
    TextView textViewArea;
    @BindView(R.id.linearLayout_search)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.banner_viewpager)
    BannerViewPager bannerViewpager;
    @BindView(R.id.banner_ll)
    LinearLayout mBannerLl;
    @BindView(R.id.textView_book_borrow_message)
    TextView textViewBookBorrowMessage;
    @BindView(R.id.relativeLayout_book_borrow)
    RelativeLayout relativeLayoutBookBorrow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.relativeLayout_edu_news)
    RelativeLayout relativeLayoutEduNews;
    @BindView(R.id.textView_title1)
    TextView textViewTitle1;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.textView_title2)
    TextView textViewTitle2;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.textView_tuijian)
    TextView textViewTuijian;
    @BindView(R.id.fragment_home_relative)
    RelativeLayout fragmentHomeRelative;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;

    /**
     * The same list instance is handed to the adapter, and the item click handler indexes into it
     * by position.
     */
    private List<Main.RecommendListBean.RowsBean> data;
    private MainRecyclerAdapter mainRecyclerAdapter;
    /**
     * Non-null only while a location request is pending; releaseLocationClient sets it back to
     * null.
     */
    private LocationClient mLocationClient;
    private MyLocationListener myListener;

    /**
     * The arguments bundle is empty, so every instance starts the same way.
     */
    public static RxMainFragment getInstance() {
        RxMainFragment fragment = new RxMainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Content stays hidden until getMain succeeds, and only the animated placeholder shows
        // meanwhile. The layout's image must be an AnimationDrawable, or the cast fails.
        nestedScrollView.setVisibility(View.GONE);
        AnimationDrawable loadingAnimationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        loadingAnimationDrawable.start();

        //代码设置banner的高度 = 宽/3.3
        setHeaderSize();
        // initText may start the location client, whose callback later calls mPresenter.getAreaId.
        initText();

        initRecyclerView();
        // The adapter is created just above, so the first getMain callback can refresh it.
        mPresenter.getMain();
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry returns to the loading state; internetError or getMain then decides which
                // view stays visible.
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                mPresenter.getMain();
            }
        });
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops a pull-to-refresh spinner, so a failed refresh does not leave it spinning.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        mainRecyclerAdapter = new MainRecyclerAdapter(_mActivity, R.layout.item_main_course_recycler, data);
        // The grid sits inside the NestedScrollView, so it scrolls with the page instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);//保持itemview大小一样,提高性能
        recyclerView.setAdapter(mainRecyclerAdapter);
        swipe.setOnRefreshListener(this);
        mainRecyclerAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder viewHolder, View view, int position, int whichView) {
                // The row's params field is a JSON string that is parsed into the CourseRecommend
                // passed on by the event and the bundle.
                Main.RecommendListBean.RowsBean rowsBean = data.get(position);
                Gson gson = new Gson();
                CourseRecommend courseRecommend = gson.fromJson(rowsBean.getParams(), CourseRecommend.class);
                RxBus.getInstance().post(new ClickMainCourseRecommendEvent(courseRecommend));
                // The counter in MainActivity marks whether the business hall fragment has been
                // loaded. At 1 this click attaches it with the recommendation in its arguments.
                // The counter then becomes 2, so later clicks only post the event and switch tabs.
                // The cast assumes MainActivity hosts this fragment.
                int indexBUSINESS = ((MainActivity) getActivity()).getIndexBUSINESS();
                if (indexBUSINESS == 1) {//首次加载
                    RxBusinessHallFragment rxBusinessHallFragment = (RxBusinessHallFragment) ((MainActivity) getActivity()).getAnyFragment(MainActivity.BUSINESSHALL);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CourseRecommend", courseRecommend);
                    rxBusinessHallFragment.setArguments(bundle);
                    ((MainActivity) getActivity()).loadRootFragment(R.id.content, rxBusinessHallFragment);
                }
                ((MainActivity) getActivity()).setIndexBUSINESS(++indexBUSINESS);
                ((MainActivity) getActivity()).setAnyItem(MainActivity.BUSINESSHALL);//position从0开始
            }
        });
    }

    private void initText() {
        //textview文字加粗
        textViewTitle1.getPaint().setFakeBoldText(true);
        textViewTitle2.getPaint().setFakeBoldText(true);
        textViewTuijian.getPaint().setFakeBoldText(true);

        //初始化区域显示区域文字
        String areaName = SharedPreferenceTools.getString(_mActivity, "areaName", "");
        String areaID = SharedPreferenceTools.getString(_mActivity, "areaID", "");
        // A stored name skips location entirely. Only the first run, or a run after the name was
        // cleared, asks the SDK for a position.
        if (!TextUtils.isEmpty(areaName)) {
            textViewArea.setText(areaName);
        } else {

            //实例化定位监听器和定位服务对象
            myListener = new MyLocationListener();
            mLocationClient = new LocationClient(_mActivity);
            // 注册监听器（必须要有这句代码才会回调监听的方法，用mLocationClient.requestLocation()获取一次定位也同样需要写）
            mLocationClient.registerLocationListener(myListener);
            //初始化定位信息
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);//是否打开GPS
            option.setCoorType("bd09ll");//设置返回值的坐标类型。
            // A span of 0 requests a single fix, and the listener releases the client after its
            // first city.
            option.setScanSpan(0);//设置定位模式，小于1秒则一次定位;大于等于1秒则定时定位
            // The address flag is needed, or the result carries no city and the listener returns
            // early.
            option.setIsNeedAddress(true);//返回的定位结果包含地址信息
            mLocationClient.setLocOption(option);//将配置好的信息设置进去
            mLocationClient.start();//启动定位SDK
            mLocationClient.requestLocation();//定位SDK主动发起一次定位请求
        }
    }

    @Override
    public void getMain(Main data) {
        // Clears both the refresh spinner and the loading or error images before showing content.
        // This is the success counterpart to internetError.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        setBookNumber(data.getBooksStatus());
        refreshRecyclerView(data.getRecommendList());
        refreshBanner(data.getAdvImgsList());
    }

    private void refreshBanner(List<Main.AdvImgsListBean> data) {
        List<String> bannersPie = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        // Entries with an empty type or type "0" are dropped, so the URL and Banner lists stay
        // index-aligned. For example, types ["0","1","2"] give two banners, and position 0 maps to
        // the type "1" entry. Null or empty input still reaches setBannerData with empty lists.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Main.AdvImgsListBean advImgsListBean = data.get(i);
                if (advImgsListBean != null) {
                    String targetType = advImgsListBean.getTargetType();//跳转类型，0-无跳转，1-URL，2-图书详情
                    String targetValue = advImgsListBean.getTargetValue();//跳转地址或者图书id
                    String imageUrl = advImgsListBean.getImageUrl();
                    if (!TextUtils.equals(targetType, "0") && !TextUtils.isEmpty(targetType)) {
                        bannersPie.add(imageUrl);
                        banners.add(new Banner(imageUrl, targetType, targetValue));
                    }
                }
            }
        }
        setBannerData(bannersPie, banners);
    }

    public void setBannerData(List<String> urls, final List<Banner> banners) {
        initBanner(bannerViewpager, _mActivity, urls, banners);
    }

    public void initBanner(BannerViewPager bannerViewPager, final Context context, List<String> urls, final List<Banner> banners) {
        bannerViewPager.setFillet(true);
        // R.drawable.book_empty is passed as the fallback image for the banner pages.
        bannerViewPager.setBanner(context, urls, true, R.drawable.book_empty);
        //通过调用这个方法去实现viewpager点击事件
        bannerViewPager.setBannerItemClick(new BannerViewPager.BannerItemClick() {
            @Override
            public void itemClick(int position) {
                // The position comes from the pager and is checked against the filtered list
                // before lookup.
                if (banners != null && position < banners.size()) {
                    Banner banner = banners.get(position);
                    if (banner != null) {
                        //点击banner跳转
                        if (TextUtils.equals(banner.targetType, "1")) {
                            Banner banner1 = banners.get(position);
                            Intent intent = new Intent();
                            intent.setClass(context, LendingGuideActivity.class);
                            intent.putExtra("url", banner1.targetValue);
                            intent.putExtra("title", context.getString(R.string.link_address));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Scene transitions exist only from Lollipop on, so older devices
                                // start the activity plainly. The context must be an Activity for
                                // the cast.
                                ActivityOptions lollipopOption = ActivityOptions.makeSceneTransitionAnimation((Activity) context);
                                ((Activity) context).startActivity(intent, lollipopOption.toBundle());
                            } else {
                                context.startActivity(intent);
                            }
                        } else {//target_type=2
                            gotoDetailActivity2(null, banners, position);
                        }
                    }
                }
            }
        });

        L.d(urls.toString());
    }

    private void gotoDetailActivity2(View v, List<Banner> banners, int position) {
        Intent intent = getIntent2(banners, position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions lollipopOption = ActivityOptions.makeSceneTransitionAnimation(_mActivity);
            startActivity(intent, lollipopOption.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * The banner's targetValue becomes the book id, with an empty library id and a fixed "from"
     * tag for BookDetailActivity.
     */
    private Intent getIntent2(List<Banner> banners, int position) {
        Banner banner = banners.get(position);
        Intent intent = new Intent(_mActivity, BookDetailActivity.class);
        intent.putExtra("book_id", banner.targetValue);
        intent.putExtra("library_id", "");
        intent.putExtra("from", "RXHomeFragment");
        return intent;
    }

    private void refreshRecyclerView(Main.RecommendListBean recommendList) {
        // The whole row list replaces the grid contents on each successful load.
        List<Main.RecommendListBean.RowsBean> rows = recommendList.getRows();
        mainRecyclerAdapter.refresh(rows);
    }

    private void setBookNumber(Main.BooksStatusBean booksStatus) {
        String name = booksStatus.getName();
        // Only the three known status names change the message. An unknown name leaves the
        // previous text and color in place. For "backbook" the count from getValue is placed
        // before the fixed "books to return" suffix.
        switch (name) {
            case "default":
                textViewBookBorrowMessage.setText(getString(R.string.many_book));
                textViewBookBorrowMessage.setTextColor(getResources().getColor(R.color.text_gray18));
                break;
            case "backbook":
                textViewBookBorrowMessage.setText(booksStatus.getValue() + "本图书待还");
                textViewBookBorrowMessage.setTextColor(getResources().getColor(R.color.text_gray22));
                break;
            case "overdue":
                textViewBookBorrowMessage.setText(getString(R.string.book_due));
                textViewBookBorrowMessage.setTextColor(getResources().getColor(R.color.red2));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.textView_area, R.id.relativeLayout_book_borrow, R.id.relativeLayout_edu_news, R.id.linearLayout_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_area://点击去换城市
                Intent intent = new Intent(_mActivity, ChooseCityActivity.class);
                // The result arrives in onActivityResult under REQUEST_CHOOSE_CITY.
                startActivityForResult(intent, REQUEST_CHOOSE_CITY);
                break;
            case R.id.relativeLayout_book_borrow://借书 图标
                //跳转到我的借阅页面
                String loginStatus = SharedPreferenceTools.getString(_mActivity, "tokenId", "");
                if (TextUtils.isEmpty(loginStatus)) {
                    ((MainActivity) getActivity()).setAnyItem(MainActivity.BOOK);
                } else {
                    Intent intent4 = new Intent(_mActivity, MyBorrowActivity.class);
                    startActivity(intent4);
                }
                break;
            case R.id.relativeLayout_edu_news:
                Intent intent2 = new Intent(_mActivity, CooperativeAgencyActivity.class);
                intent2.putExtra("title", getString(R.string.education));
                // The stored area id is appended as the cityId query value. An empty id yields an
                // empty parameter.
                String areaId = SharedPreferenceTools.getString(_mActivity, "areaID", "");
                intent2.putExtra("url", "https://www.library-app.example/website/other/app/article/index.html?cityId=" + areaId);
                startActivity(intent2);
                break;
            case R.id.linearLayout_search://app的主页搜索 图标
                Intent intent3 = new Intent(_mActivity, SearchOrganizationAndBookActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    //动态设置 headers ,banner
    private void setHeaderSize() {
        // The banner height follows the screen width. For example, a 1080 px wide screen gives
        // (int)(1080 / 3.3f) = 327 px.
        if (mBannerLl != null) {
            BannerViewPager bannerPager = (BannerViewPager) mBannerLl.findViewById(R.id.banner_viewpager);
            int scrWidth = Utils.getScreenWidth(JApplication.getApplication());
            int margin = 2 * Utils.dp2px(JApplication.getApplication(), 12);
            int bannerHeigth = (int) (scrWidth / 3.3f);
            LinearLayout.LayoutParams bannerPagerParams = (LinearLayout.LayoutParams) bannerPager.getLayoutParams();
            // New params are created only when the pager has none yet; otherwise only the existing
            // height is changed.
            if (bannerPagerParams == null)
                bannerPagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerPagerParams.height = bannerHeigth;
            bannerPager.setLayoutParams(bannerPagerParams);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser changes nothing. On success the label shows whatever areaName is
        // stored at that moment, and listeners are told the place changed.
        if (requestCode == REQUEST_CHOOSE_CITY && resultCode == Activity.RESULT_OK) {
            RxBus.getInstance().post(new UpdatePlaceEvent(0));

            String areaName = SharedPreferenceTools.getString(_mActivity, "areaName", "");
            String areaID = SharedPreferenceTools.getString(_mActivity, "areaID", "");
            textViewArea.setText(areaName);
        }
    }

    @Override
    public void getAreaId(ResponseResult<String> data) {
        //将切换的区号放sp进去
        SharedPreferenceTools.saveString(_mActivity, "areaID", data.getResult());
        SharedPreferenceTools.saveString(_mActivity, "up_level_area_id", data.getResult());
        RxBus.getInstance().post(new UpdatePlaceEvent(0));
    }

    @Override
    public void onRefresh() {
        // Reloads everything, and the getMain or internetError callback stops the spinner.
        mPresenter.getMain();
    }

    /**
     * Each report with a city shows it, saves it as areaName (so later starts skip location) and asks
     * the presenter for its area id.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null) {

                double lat = location.getLatitude();    //获取纬度信息
                double lon = location.getLongitude();   //获取经度信息
                String addr = location.getAddrStr();    //获取详细地址信息
                String country = location.getCountry(); //获取国家
                String province = location.getProvince();//获取省份
                String city = location.getCity();       //获取城市
                String district = location.getDistrict();//获取区县
                String street = location.getStreet();   //获取街道信息
                LatLng myLatLng = new LatLng(lat, lon); //存放获得的经纬度
                float radius = location.getRadius();    //获取定位精度，默认值为0.0f
                // Without a city nothing is saved or released, so the client stays registered
                // until onDestroyView.
                if (TextUtils.isEmpty(city)) {
                    return;
                }
                // The callback can arrive after the views were unbound, which leaves this field
                // null.
                if (textViewArea != null) {
                    textViewArea.setText(city);//显示到UI上
                }
                SharedPreferenceTools.saveString(_mActivity, "areaName", city);//放到sp里面去
                SharedPreferenceTools.saveString(_mActivity, "up_level_area_name", city);
                // The id comes back asynchronously through getAreaId; the client is released right
                // after the first usable city.
                mPresenter.getAreaId(city);
                releaseLocationClient();
            }
        }
    }

    /**
     * Safe to call twice: the null check makes the call from onDestroyView a no-op after the
     * listener has already released the client.
     */
    private void releaseLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void tokenExpire() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_main;
    }

    /**
     * Set in onCreateView and used in onDestroyView to undo the view binding.
     */
    private Unbinder unbinderView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and binding it here fills the @BindView fields used by
        // init and the callbacks.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinderView = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is stopped before unbinding, so no new callback is started against
        // views that are about to go away.
        releaseLocationClient();
        unbinderView.unbind();
    }
}
