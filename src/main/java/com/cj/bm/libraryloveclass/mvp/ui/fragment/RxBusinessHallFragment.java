/*
 * Shows a filterable list of course or exam listings for one region, with pull-to-refresh and
 * paging as the user scrolls. Four filter buttons open a popup grid of options. A tapped option is
 * written into the school, subject and course fields or into buttonTypeText, and confirming
 * reloads through the presenter. The presenter answers through getBusinessClass or
 * getBusinessExam, where type 1 replaces the list and type 3 appends a page. RxBus events, the
 * area picker's result and a recommendation passed in arguments also reload with the current
 * filters. Every request path first checks whether buttonTypeText equals the exam label to choose
 * between the course and exam calls.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.CourseList;
import com.cj.bm.libraryloveclass.mvp.model.bean.CourseRecommend;
import com.cj.bm.libraryloveclass.mvp.model.bean.SchoolList;
import com.cj.bm.libraryloveclass.mvp.model.bean.SubjectList;
import com.cj.bm.libraryloveclass.mvp.model.event.ClickMainCourseRecommendEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.UpDateApllyEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdatePlaceEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.BusinessHallPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BusinessHallContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CourseDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BusinessAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BusinessExamAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.GridViewPopupAdapter;
import com.cj.bm.libraryloveclass.utils.LocationUtil;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.base.BaseFragment;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.L;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract view the presenter calls back, and registers itself as both the filter
 * buttons' click listener and the pull-to-refresh listener.
 */
public class RxBusinessHallFragment extends JRxFragment<BusinessHallPresenter> implements BusinessHallContract.View
,View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Attaches an empty arguments bundle, so initIntent's getArguments() is never null. A caller
     * that wants a preset filter puts a CourseRecommend under "CourseRecommend" into that bundle
     * before the view is created.
     */
    public static RxBusinessHallFragment getInstance() {
        RxBusinessHallFragment fragment = new RxBusinessHallFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.button_chooseSchool)
    Button buttonChooseSchool;
    @BindView(R.id.button_chooseType)
    Button buttonChooseType;
    @BindView(R.id.button_chooseSubject)
    Button buttonChooseSubject;
    @BindView(R.id.button_chooseCourse)
    Button buttonChooseCourse;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshLayout swipe;
    @BindView(R.id.listView)
    RecyclerView recyclerView;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    Unbinder unbinder;

    /**
     * Built once in initRecyclerView; which one is attached decides whether rows show courses or
     * exams.
     */
    private BusinessAdapter adapter;
    private BusinessExamAdapter examAdapter;
    /**
     * Item clicks read the tapped row from these lists by adapter position.
     */
    private List<BusinessClass> recyclerData;
    private List<BusinessExam> recyclerExamData;

    /**
     * Animation on the placeholder image shown until the first result arrives; started in init.
     */
    private AnimationDrawable drawable;

    /**
     * Turns true when a course page returns fewer than 10 rows, which stops the scroll listener
     * from asking for more; onRefresh and the popup's confirm reset it to false.
     */
    private boolean mIsAllLoaded;

    /**
     * Region sent with every list request; taken from the saved "areaID" preference, a
     * recommendation's prov_cd, or the area picker's result.
     */
    private String areaId;

    /**
     * The "0" defaults parse to 0.0 when no location fix exists, and refreshPlace does nothing
     * unless both lat and lon are non-zero.
     */
    private String longitude = "0";
    private String latitude = "0";
    private double lat = 0;
    private double lon = 0;
    /**
     * Kept across refreshPlace runs, so a lookup that returns no address still formats the
     * previously found one.
     */
    Address address = null;
    String latLongString = "";
    /**
     * One option list reused by every popup; each option callback and the type button clear and
     * refill it, and showPopup receives this same list object.
     */
    List<BusinessFilter> data = new ArrayList<>();

    /**
     * Same value as REQUEST_CODE; onActivityResult requires request code REQUEST_CODE and result
     * code REQUEST_CODE_CLASS, both 100.
     */
    public final static int REQUEST_CODE_CLASS = 100;

    /**
     * An empty string means no filter; picking "全部" in a popup sets the matching field back to "".
     */
    private String school_id = "";
    private String subject_id = "";
    private String course_id = "";

    /**
     * Each RxBus subscription is disposed in onDestroy.
     */
    private Disposable disposable;
    private Disposable disposableApply;
    private Disposable fromMainCourseRecommendDisposable;

    /**
     * Re-read in onResume; while empty or null, tapping a row opens LoginActivity instead of the
     * detail screen.
     */
    private String token;
    /**
     * Label of the last tapped grid cell in the open popup; confirm relabels the anchor button
     * only when it is non-empty, and dismissing clears it.
     */
    private String text;

    public static final int REQUEST_CODE = 100;

    /**
     * Only the value equal to exam selects the exam requests and adapter; the course label, an
     * empty string or anything else selects courses.
     */
    private String buttonTypeText;

    /**
     * These labels are both the type popup's two options and the values buttonTypeText is compared
     * against.
     */
    private String course = "课程";
    private String exam = "考试";

    /**
     * Popup type codes; showPopup's click handler uses them to choose which field receives the
     * picked option.
     */
    public static final int SCHOOL = 0;
    public static final int TYPE = 1;
    public static final int SUBJECT = 2;
    public static final int COURSE = 3;
    public static final int REQUEST_CODE_EXAM = 200;
    /**
     * Runs after the views are bound. initRecyclerView must run before initIntent, because it sets
     * buttonTypeText from the type button's label and initIntent reads that value to pick the
     * first request.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        toolbarTitle.setText(getString(R.string.businesshall));
        toolbar.setNavigationIcon(null);

        buttonClick();//设置监听

        initRxBus();

        initRecyclerView();

        // The animated placeholder stays visible and the list container stays hidden until
        // getBusinessClass or getBusinessExam reports data.
        imageEmpty.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);

        // The cast requires image_empty's drawable to be an AnimationDrawable.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();

        drawable.start();

        // Retry after a network error: shows the loading image again and repeats the last request
        // with the current area and filters.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                    mPresenter.refreshExam(areaId, school_id, subject_id, course_id);
                }else {
                    mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
                }
            }
        });

        mIsAllLoaded = false;
        // Read after initRxBus, so an area event that arrives later replaces this value from the
        // same preference.
        areaId = SharedPreferenceTools.getString(_mActivity, "areaID", "");

        initIntent(); //从主页中跳转过来
    }

    /**
     * With a recommendation in arguments the list loads with its filters; otherwise it loads with
     * every filter empty for the saved area.
     */
    private void initIntent() {
        CourseRecommend courseRecommend = (CourseRecommend) getArguments().getSerializable("CourseRecommend");
        if (courseRecommend != null) {
            updateMainCourseRecommend(courseRecommend);
        } else {
            //没得到专属课程则按照默认加载
            if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                mPresenter.refreshExam(areaId, "", "", "");
            }else {
                mPresenter.refresh(areaId, "", "", "", "");
            }


        }
    }

    /**
     * 更新专属课程
     * @param courseRecommend
     */
    private void updateMainCourseRecommend(CourseRecommend courseRecommend) {
        school_id = courseRecommend.getSchool_id();
        subject_id = courseRecommend.getSubject_id();
        course_id = courseRecommend.getCourse_id();
        areaId = courseRecommend.getProv_cd();

        //开始刷新
        mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
        buttonChooseSchool.setBackgroundResource(R.drawable.button_blue_empty);
        buttonChooseSchool.setTextColor(getResources().getColor(R.color.blue));
        buttonChooseSchool.setText(school_id);
        buttonChooseSchool.setCompoundDrawables(null, null, null, null);
        buttonChooseSchool.setPadding(0, 0, 0, 0);

        buttonChooseType.setBackgroundResource(R.drawable.button_blue_empty);
        buttonChooseType.setTextColor(getResources().getColor(R.color.blue));
        buttonChooseType.setText(course);
        buttonChooseType.setCompoundDrawables(null, null, null, null);
        buttonChooseType.setPadding(0, 0, 0, 0);
        buttonTypeText = course;

        buttonChooseSubject.setBackgroundResource(R.drawable.button_blue_empty);
        buttonChooseSubject.setTextColor(getResources().getColor(R.color.blue));
        buttonChooseSubject.setText(subject_id);
        buttonChooseSubject.setCompoundDrawables(null, null, null, null);
        buttonChooseSubject.setPadding(0, 0, 0, 0);

        buttonChooseCourse.setBackgroundResource(R.drawable.button_blue_empty);
        buttonChooseCourse.setTextColor(getResources().getColor(R.color.blue));
        buttonChooseCourse.setText(course_id);
        buttonChooseCourse.setCompoundDrawables(null, null, null, null);
        buttonChooseCourse.setPadding(0, 0, 0, 0);
    }

    /**
     * 注册RxBus,地区、报名状态变化或主页推荐课程点击后更新数据
     */
    private void initRxBus() {
        disposable = RxBus.getInstance().toFlowable(UpdatePlaceEvent.class)
                .compose(RxUtil.defalutFlowableSchedule())
                .subscribe(new Consumer<UpdatePlaceEvent>() {
                    @Override
                    public void accept(@NonNull UpdatePlaceEvent updatePlaceEvent) throws Exception {
                        // Takes the new area from the saved preference, not from the event object.
                        areaId = SharedPreferenceTools.getString(_mActivity, "areaID", "");

                        if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                            mPresenter.refreshExam(areaId, school_id, subject_id, course_id);
                        }else {
                            mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
                        }
                    }
                });
        disposableApply = RxBus.getInstance().toFlowable(UpDateApllyEvent.class)
                .compose(RxUtil.defalutFlowableSchedule())
                .subscribe(new Consumer<UpDateApllyEvent>() {
                    @Override
                    public void accept(@NonNull UpDateApllyEvent upDateApllyEvent) throws Exception {
                        // Only status 0 triggers a reload; any other status is ignored.
                        if (upDateApllyEvent.getStatus() == 0) {
                            if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                                mPresenter.refreshExam(areaId, school_id, subject_id, course_id);
                            }else {
                                mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
                            }

                        }
                    }
                });

        fromMainCourseRecommendDisposable = RxBus.getInstance().toFlowable(ClickMainCourseRecommendEvent.class)
                .compose(RxUtil.defalutFlowableSchedule())
                .subscribe(new Consumer<ClickMainCourseRecommendEvent>() {
                    @Override
                    public void accept(@NonNull ClickMainCourseRecommendEvent clickMainCourseRecommendEvent) throws Exception {
                        CourseRecommend courseRecommend = clickMainCourseRecommendEvent.getCourseRecommend();
                        updateMainCourseRecommend(courseRecommend);
                    }
                });
    }

    /**
     * 得到当前位置,更新当前位置
     */
    private void loadPlace(){
        checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION}, new BaseFragment.PermissionListener() {
            @Override
            public void granted() {
                Location location = LocationUtil.getLocation(_mActivity);
                if (location != null) {
                    longitude = String.valueOf(location.getLongitude());
                    latitude = String.valueOf(location.getLatitude());
                }

                lat = Double.parseDouble(latitude); //我的纬度
                lon = Double.parseDouble(longitude); //我的经度

                refreshPlace();
            }

            @Override
            public void denied(List<String> deniedPerssion) {

                refreshPlace();
            }
        });
    }

    /**
     *查询地址
     */
    private void refreshPlace() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A coordinate of exactly 0 on either axis is treated as no fix, and the label is
                // left unchanged.
                if (lat != 0 && lon != 0) {
                    List<Address> addList = null;
                    Geocoder ge = new Geocoder(_mActivity);

                    try {
                        addList = ge.getFromLocation(lat, lon, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (addList != null && addList.size() > 0) {
                        Address ad = addList.get(0);
                        address = ad; //定位了的地址
                        // The region name is the fallback label when the address parts below are
                        // incomplete.
                        latLongString = ad.getAdminArea();
                        L.d("Address:" + addList.get(0).getFeatureName());
                    }

                    final String finalCityCounty;
                    String cityCounty;
                    cityCounty = latLongString;

                    if (address != null) {
                        String address1 = address.getAddressLine(0);
                        String featureName = address.getFeatureName();
                        String adminArea = address.getAdminArea();
                        String locality = address.getLocality();

                        // Trimming happens only when all four parts are non-empty. For example,
                        // line "ProvCityDistStreet 5" with feature "Street 5", admin area "Prov"
                        // and locality "City" becomes "CityDist".
                        if (!TextUtils.isEmpty(address1) && !TextUtils.isEmpty(featureName)
                                && !TextUtils.isEmpty(adminArea) && !TextUtils.isEmpty(locality)) {

                            // When the admin area equals the locality, only the feature name is
                            // removed. This keeps the name at the front of the line instead of
                            // deleting both of its occurrences.
                            if (TextUtils.equals(adminArea, locality)) {
                                cityCounty = address1.replace(featureName, "");
                            } else {
                                cityCounty = address1.replace(featureName, "").replace(adminArea, "");
                            }
                        }

                    }
                    finalCityCounty = cityCounty;
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textRight.setText(finalCityCounty);
                            textRight.setTextColor(getResources().getColor(R.color.black));
                        }
                    });

                }
            }
        }).start();

    }

    /**
     * Re-reading the token on every resume lets a login finished in LoginActivity take effect when
     * the user returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = SharedPreferenceTools.getString(_mActivity, "tokenId", null);
    }

    /**
     * Sets up both adapters over the same item layout and attaches the one matching the type
     * button's current label. The row click handlers pass the tapped bean as a Serializable under
     * "course_detail", tagged "CLASS" or "EXAM" in "bean". The cast requires the bean classes to
     * implement Serializable.
     */
    private void initRecyclerView() {
        recyclerData = new ArrayList<>();
        recyclerExamData = new ArrayList<>();

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new BusinessAdapter(_mActivity, R.layout.item_business_hall_listview, recyclerData);
        examAdapter = new BusinessExamAdapter(_mActivity, R.layout.item_business_hall_listview, recyclerExamData);

        //按类型按钮的文字选择适配器
        buttonTypeText = buttonChooseType.getText().toString();
        if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
            recyclerView.setAdapter(examAdapter);
        }else {
            recyclerView.setAdapter(adapter);
        }

        setLoadMoreListener();

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(_mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("course_detail", (Serializable) recyclerData.get(position));
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("bean", "CLASS");
                    startActivity(intent);
                }
            }
        });

        examAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(_mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("course_detail", (Serializable) recyclerExamData.get(position));
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("bean", "EXAM");
                    startActivity(intent);
                }
            }
        });

        swipe.setOnRefreshListener(this);

    }

    //加载更多监听
    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();//可见条目
                int totalItemCount = layoutManager.getItemCount();//总条目

                if (!mIsAllLoaded) {
                    // visibleItemCount > 0 keeps an empty list from triggering a load, because 0
                    // >= 0 - 1 would otherwise pass the position check.
                    if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItemPosition >= totalItemCount - 1) {
                        if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                            mPresenter.loadMoreExam(areaId, school_id, subject_id, course_id);
                        }else {
                            mPresenter.loadMore(areaId, school_id, subject_id, course_id, "");
                        }

                    }

                }
            }
        });
    }

    /**
     * Type 1 is a first page, type 3 a following page; other types only change visibility. A page
     * shorter than 10 rows marks the end. For example, 7 rows set mIsAllLoaded, while 10 rows keep
     * paging until a later page comes back short.
     */
    @Override
    public void getBusinessClass(int type, List<BusinessClass> data) {

        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        switch (type) {
            case 1:
                if (swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }

                // Reattaching the course adapter on every first page switches the list back from
                // exam mode after a type change.
                recyclerView.setAdapter(adapter);

                // An empty first page shows the no-courses image and hides the list instead of
                // refreshing the adapter with nothing.
                if (data.size() == 0) {
                    imageNoContent.setVisibility(View.VISIBLE);
                    imageNoContent.setImageResource(R.drawable.no_business);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    adapter.refresh(data);
                    imageNoContent.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                if (data.size() < 10) {
                    mIsAllLoaded = true;
                }
                break;
            case 3:

                adapter.addMore(data);

                if (data.size() < 10) {
                    mIsAllLoaded = true;
                }
                break;
        }

    }

    /**
     * Mirrors getBusinessClass for exams, using the no-exam image; this method leaves mIsAllLoaded
     * unchanged.
     */
    @Override
    public void getBusinessExam(int type, List<BusinessExam> data) {
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        switch (type) {
            case 1:
                if (swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }

                recyclerView.setAdapter(examAdapter);

                if (data.size() == 0) {
                    imageNoContent.setVisibility(View.VISIBLE);
                    imageNoContent.setImageResource(R.drawable.no_exam);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    examAdapter.refresh(data);
                    imageNoContent.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:

                examAdapter.addMore(data);

                break;
        }
    }

    /**
     * Builds the school options with "全部" first and an empty id, followed by one entry per school,
     * then opens the popup under the school button. The filter buttons were disabled in onClick
     * and are re-enabled when that popup is dismissed.
     */
    @Override
    public void getSchoolList(List<SchoolList> data) {

        this.data.clear();
        this.data.add(new BusinessFilter("","全部"));
        for (int i = 0; i < data.size(); i++) {
            this.data.add(new BusinessFilter(String.valueOf(data.get(i).getSchool_id()),data.get(i).getSchool_nm()));
        }

        showPopup(buttonChooseSchool,this.data, SCHOOL);

    }

    /**
     * Same pattern for subjects, anchored to the subject button.
     */
    @Override
    public void getSubjectList(List<SubjectList> data) {
        this.data.clear();
        this.data.add(new BusinessFilter("","全部"));
        for (int i = 0; i < data.size(); i++) {
            this.data.add(new BusinessFilter(String.valueOf(data.get(i).getSubject_id()),data.get(i).getSu_name()));
        }

        showPopup(buttonChooseSubject,this.data, SUBJECT);
    }

    /**
     * Same pattern for courses, anchored to the course button.
     */
    @Override
    public void getCourseList(List<CourseList> data) {
        this.data.clear();
        this.data.add(new BusinessFilter("","全部"));
        for (int i = 0; i < data.size(); i++) {
            this.data.add(new BusinessFilter(String.valueOf(data.get(i).getCourse_id()),data.get(i).getCo_name()));
        }

        showPopup(buttonChooseCourse,this.data, COURSE);
    }

    /**
     * Ends the hosting activity when the presenter reports an expired session.
     */
    @Override
    public void tokenExpire() {
        _mActivity.finish();
    }

    /**
     * Loading is shown by the animated placeholder instead, so both loading hooks stay empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stops any running pull-to-refresh. With no rows shown yet it leaves only the error image
     * visible; tapping it retries. Rows already shown stay when a later page fails.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        if (recyclerView.getAdapter().getItemCount() == 0) {
            imageInternetError.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            imageNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh; the spinner is stopped by a first-page result or by internetError.
     */
    @Override
    public void onRefresh() {
        mIsAllLoaded = false;
        if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
            mPresenter.refreshExam(areaId, school_id, subject_id, course_id);
        }else {
            mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
        }
    }

    /**
     * Fills this fragment's injected fields through the fragment component.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_hall;
    }

    private void buttonClick() {
        buttonChooseSchool.setOnClickListener(this);
        buttonChooseType.setOnClickListener(this);
        buttonChooseSubject.setOnClickListener(this);
        buttonChooseCourse.setOnClickListener(this);
        textRight.setOnClickListener(this);
    }

    /**
     * School, subject and course options come from the presenter, scoped respectively by area,
     * selected school and selected subject. The type options are built locally and shown at once.
     * All four filter buttons are disabled so a second popup cannot open until the current one is
     * dismissed. The area label opens FilterAreaActivity, passing the saved area if there is one.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_chooseSchool:
                mPresenter.getSchoolList(areaId);
                buttonChooseCourse.setEnabled(false);
                buttonChooseSchool.setEnabled(false);
                buttonChooseSubject.setEnabled(false);
                buttonChooseType.setEnabled(false);

                break;

            case R.id.button_chooseType:
                data.clear();
                data.add(new BusinessFilter("",course));
                data.add(new BusinessFilter("",exam));
                showPopup(buttonChooseType,data, TYPE);

                buttonChooseCourse.setEnabled(false);
                buttonChooseSchool.setEnabled(false);
                buttonChooseSubject.setEnabled(false);
                buttonChooseType.setEnabled(false);
                break;

            case R.id.button_chooseSubject:
                mPresenter.getSubjectList(school_id);

                buttonChooseCourse.setEnabled(false);
                buttonChooseSchool.setEnabled(false);
                buttonChooseSubject.setEnabled(false);
                buttonChooseType.setEnabled(false);
                break;

            case R.id.button_chooseCourse:
                mPresenter.getCourseList(subject_id);

                buttonChooseCourse.setEnabled(false);
                buttonChooseSchool.setEnabled(false);
                buttonChooseSubject.setEnabled(false);
                buttonChooseType.setEnabled(false);
                break;

            case R.id.text_right:
                Intent intent = new Intent(_mActivity,FilterAreaActivity.class);
                // This local areaId hides the field and is used only as the extra for the picker.
                String areaId = SharedPreferenceTools.getString(_mActivity,"areaID",null);

                if (!TextUtils.isEmpty(areaId)) {
                    intent.putExtra("areaID", areaId);
                }

                startActivityForResult(intent, REQUEST_CODE);
                break;
        }

    }

    /**
     * Accepts only the picker's answer, with request code and result code both 100. It shows the
     * returned area name and stores the returned id, then reloads in the current mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE_CLASS) {
            String areaId = data.getStringExtra("areaID");
            String areaName = data.getStringExtra("areaName");

            textRight.setText(areaName);
            this.areaId = areaId;

            if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                mPresenter.refreshExam(areaId, school_id, subject_id, course_id);
            }else {
                mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
            }
        }

    }

    /**
     * Opens a full-width drop-down grid of options under the given button and dims the page behind
     * it. Tapping a cell highlights it and writes its name into the field chosen by type. Confirm
     * relabels the button, resets paging and reloads, while cancel or an outside tap only
     * dismisses.
     */
    public void showPopup(final View button, final List<BusinessFilter> data, final int type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null);

        WindowManager manger = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Half the screen height, applied as the grid's height only when there are more than 20
        // options; shorter lists wrap their content.
        final int height = manger.getDefaultDisplay().getHeight() / 2;
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable with a background drawable so that touches outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAsDropDown(button);

        addDim(relativeLayout); //添加透明度

        final GridView gridView = (GridView) view.findViewById(R.id.gridView);
        GridViewPopupAdapter adapter = new GridViewPopupAdapter(getContext(), data);
        gridView.setAdapter(adapter);

        if (data.size() > 20) {
            gridView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                /**
                 * 通过循环遍历把所有GridView子项的字体读颜色置为黑色
                 */
                for (int j = 0; j < gridView.getChildCount(); j++) {
                    LinearLayout linearLayout = (LinearLayout) gridView.getChildAt(j);
                    TextView textView = (TextView) linearLayout.getChildAt(0);
                    textView.setTextColor(getResources().getColor(R.color.text_black));
                }

                // Passes the tapped view as convertView, so the blue colour reaches the screen
                // only if the adapter returns that same view.
                LinearLayout linearLayout = (LinearLayout) gridView.getAdapter().getView(i, view, null);
                TextView textView = (TextView) linearLayout.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.blue));
                text = textView.getText().toString();

                // The option's name, not its id, is stored. For example, picking "全部" in the
                // school popup sets school_id to "", and picking the exam label in the type popup
                // sets buttonTypeText to exam.
                String name = data.get(i).getName();
                if (TextUtils.equals(name,"全部")){
                    name = "";
                }
                switch (type) {
                    case SCHOOL:
                        school_id = name;
                        break;
                    case SUBJECT:
                        subject_id = name;
                        break;
                    case COURSE:
                        course_id = name;
                        break;
                    case TYPE:
                        buttonTypeText = name;
                        break;
                }
            }
        });

        // Every way of closing the popup ends here: it removes the dim, re-enables the four filter
        // buttons and forgets the tapped label.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim(relativeLayout);

                buttonChooseCourse.setEnabled(true);
                buttonChooseSchool.setEnabled(true);
                buttonChooseSubject.setEnabled(true);
                buttonChooseType.setEnabled(true);

                text = "";
            }
        });


        Button cancle = (Button) view.findViewById(R.id.button_cancel);
        Button sure = (Button) view.findViewById(R.id.button_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is relabelled before dismiss(), because the dismiss listener clears
                // text. With no cell tapped, the old label stays but the reload still runs.
                if (!TextUtils.isEmpty(text)) {
                    Button button1 = (Button) button;
                    button1.setBackgroundResource(R.drawable.button_blue_empty);
                    button1.setTextColor(getResources().getColor(R.color.blue));
                    button1.setText(text);
                    button1.setCompoundDrawables(null, null, null, null);
                    button1.setPadding(0, 0, 0, 0);
                }

                popupWindow.dismiss();

                mIsAllLoaded = false;
                if (!TextUtils.isEmpty(buttonTypeText) && TextUtils.equals(buttonTypeText, exam)){
                    mPresenter.refreshExam(areaId, school_id, subject_id, course_id);
                }else {
                    mPresenter.refresh(areaId, school_id, subject_id, course_id, "");
                }
            }
        });

    }

    /**
     * 添加透明度
     *
     * @param view
     */
    private void addDim(ViewGroup view) {
        if (Build.VERSION.SDK_INT >= 18) {
            ViewGroup parent = view;
            Drawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            dim.setAlpha((int) (255 * 0.7f));
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(dim);
        }
    }

    /**
     * 清除透明度
     *
     * @param dimView
     */
    private void clearDim(ViewGroup dimView) {
        if (Build.VERSION.SDK_INT >= 18) {
            ViewGroup parent = dimView;
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.clear();
        }
    }

    /**
     * Disposes all three RxBus subscriptions so later events no longer reach this fragment's views
     * or presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Util.cancelDisposable(disposable);
        Util.cancelDisposable(disposableApply);
        Util.cancelDisposable(fromMainCourseRecommendDisposable);
    }
}
