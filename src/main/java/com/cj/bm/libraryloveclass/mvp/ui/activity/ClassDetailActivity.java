package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassList;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.mvp.model.bean.FindAchievement;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdateUnreadAdapterEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassDetailContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ClassDetailAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.view.CirclePercentBar;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailActivity extends JRxActivity<ClassDetailPresenter> implements ClassDetailContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.textView_lookHomework)
    TextView textViewLookHomework;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_className)
    TextView textViewClassName;
    @BindView(R.id.textView_classTime)
    TextView textViewClassTime;
    @BindView(R.id.textView_look_more)
    TextView textViewLookMore;
    @BindView(R.id.textView_no_week_homework)
    TextView textViewNoWeekHomework;
    @BindView(R.id.textView_message_number)
    TextView textViewMessageNumber;
    @BindView(R.id.linearLayout_enter_chat_room)
    LinearLayout linearLayoutEnterChatRoom;
    @BindView(R.id.textView_today)
    TextView textViewToday;
    //获取数据是 存放今天的作业
    private List<ClassDetail> todayData;
    //今天的作业的适配器
    private ClassDetailAdapter adapter;
    //存放本周的作业
    private List<ClassDetail> weekData;
    //本周的作业的适配器
    private ClassDetailAdapter weekAdapter;
    @BindView(R.id.recyclerView_today)
    RecyclerView recyclerViewToday;
    @BindView(R.id.circlePercentBar_me_today)
    CirclePercentBar circlePercentBarMeToday;
    @BindView(R.id.textView_me_today_name)
    TextView textViewMeTodayName;
    @BindView(R.id.linearLayout_day)
    LinearLayout linearLayoutDay;
    @BindView(R.id.textView_no_day_homework)
    TextView textViewNoDayHomework;
    @BindView(R.id.linearLayout_week)
    LinearLayout linearLayoutWeek;
    @BindView(R.id.recyclerView_week)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.circlePercentBar_week_today)
    CirclePercentBar circlePercentBarWeekToday;
    @BindView(R.id.textView_me_week_name)
    TextView textViewMeWeekName;
    @BindView(R.id.textView_week_star)
    TextView textViewWeekStar;
    @BindView(R.id.textView_month_star)
    TextView textViewMonthStar;
    @BindView(R.id.imageView_week_star)
    ImageView imageViewWeekStar;
    @BindView(R.id.imageView_month_star)
    ImageView imageViewMonthStar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.textView_after_class)
    TextView textViewAfterClass;

    private String className;
    @BindView(R.id.textView_after_class_grade)
    TextView textViewAfterClassGrade;
    @BindView(R.id.textView_before_class)
    TextView textViewBeforeClass;
    @BindView(R.id.textView_before_class_grade)
    TextView textViewBeforeClassGrade;
    @BindView(R.id.textView_front_desk)
    TextView textViewFrontDesk;
    @BindView(R.id.textView_front_desk_grade)
    TextView textViewFrontDeskGrade;
    @BindView(R.id.linearLayout_after_class)
    LinearLayout linearLayoutAfterClass;
    @BindView(R.id.linearLayout_before_class)
    LinearLayout linearLayoutBeforeClass;
    @BindView(R.id.linearLayout_front_desk)
    LinearLayout linearLayoutFrontDesk;
    @BindView(R.id.textView_homework_status)
    TextView textViewHomeworkStatus;
    private String classID;
    @BindView(R.id.activity_class_detail)
    LinearLayout activityClassDetail;
    // 用来接收新消息Bus
    private Disposable positionDisposable;
    //存放班级聊天室中未读信息的位置
    private int unreadPosition;

    private List<ClassList> data;

    private String evaluateName;
    //获取点击的位置
    private int clickPosition;
    public static ClassDetailActivity classDetailActivity;
    private String rongClassId;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        Intent intent = getIntent();
        classID = intent.getStringExtra("class_id");
        rongClassId = intent.getStringExtra("rongClassId");
        className = intent.getStringExtra("className");
        //用来判断是点击了那个班级
        clickPosition = intent.getIntExtra("clickPosition", -1);
        //未读消息的位置
        unreadPosition = intent.getIntExtra("unreadPosition", -1);
        data = (List<ClassList>) intent.getBundleExtra("bundle").getSerializable("data");

        String childName = intent.getStringExtra("childName");
        textViewClassName.setText(childName);
        toolbarTitle.setText(className);

        int unreadCount = intent.getIntExtra("unreadCount", 0);
        if (unreadCount > 0) {
            textViewMessageNumber.setText("(" + unreadCount + "条新消息)");
        }
        //使用RxBus重新启动消息监听
        initRxBus();

        //获取孩子的作业完成状态
        mPresenter.getClassStatusChildHomework(classID);
        initRecyclerView();
        //获取当天班级得作业
        mPresenter.getClassDetail(classID, "0");
        //获取本周班级作业
        mPresenter.getClassDetail(classID, "1");
        mPresenter.getLastWeekStar(classID);
        mPresenter.getLastMonthStar(classID);
        mPresenter.getGrade(classID);
        swipe.setOnRefreshListener(this);

        classDetailActivity = this;

    }

    private void initRxBus() {
        //通过RxBus接收未读消息事件 并设置未读消息的提示
        positionDisposable = RxBus.getInstance()
                .toFlowable(UpdateUnreadAdapterEvent.class)
                .compose(RxUtil.<UpdateUnreadAdapterEvent>defalutFlowableSchedule()) //线程调度
                .subscribe(new Consumer<UpdateUnreadAdapterEvent>() {
                    @Override
                    public void accept(@NonNull UpdateUnreadAdapterEvent updateUnreadAdapterEvent) throws Exception {
                        if (data.size() > 0) {
                            //接收的是哪一个班级的信息
                            int unreadPosition = updateUnreadAdapterEvent.getPosition();
                            //这个存放消息信息时哪个班级的信息，方便拿出来与clickPosition进行比较
                            SharedPreferenceTools.saveInt(mActivity, "position", unreadPosition);
                            //未读消息数目
                            int count = updateUnreadAdapterEvent.getCount();
                            //当收到得信息对应的是点击得班级时显示在该班级的item下，位置根据点击事件处传递过来的
                            if (clickPosition == unreadPosition && count > 0) {
                                textViewMessageNumber.setText("(" + count + "条新消息)");
                            }
                            //本班级未读消息数为0时清空
                            else if (clickPosition == unreadPosition) {
                                textViewMessageNumber.setText("");
                            }
                        }
                    }
                });

    }

    private void initRecyclerView() {
        todayData = new ArrayList<>();
        weekData = new ArrayList<>();
        recyclerViewToday.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewWeek.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        //设置固定大小
        recyclerViewToday.setHasFixedSize(true);
        recyclerViewWeek.setHasFixedSize(true);
        adapter = new ClassDetailAdapter(mActivity, R.layout.item_class_detail_recyclerview, todayData);
        weekAdapter = new ClassDetailAdapter(mActivity, R.layout.item_class_detail_recyclerview, weekData);
        recyclerViewToday.setAdapter(adapter);
        recyclerViewWeek.setAdapter(weekAdapter);
    }

    //实现刷新数据
    @Override
    public void onRefresh() {
        mPresenter.getClassStatusChildHomework(classID);
        mPresenter.getClassDetail(classID, "0");
        mPresenter.getClassDetail(classID, "1");
        mPresenter.getLastWeekStar(classID);
        mPresenter.getLastMonthStar(classID);
        mPresenter.getGrade(classID);
    }

    @OnClick({R.id.linearLayout_enter_chat_room, R.id.textView_lookHomework, R.id.textView_look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_enter_chat_room:
                RongIM.getInstance().startGroupChat(mActivity, rongClassId, classID);
                //添加本地监听提示
                RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
                //进入聊天室时通知清空本班级的未读消息数
                if (unreadPosition == clickPosition) {
                    RxBus.getInstance().post(new UpdateUnreadAdapterEvent(0, clickPosition, 0));
                }
                break;
            case R.id.textView_lookHomework:
                Intent intent = new Intent(mActivity, LookHomeworkActivity.class);
                intent.putExtra("class_id", classID);
                intent.putExtra("className", className);
                startActivity(intent);
                break;
            case R.id.textView_look_more:
                Intent intent1 = new Intent(mActivity, HomeworkIsFinishActivity.class);
                intent1.putExtra("class_id", classID);
                startActivity(intent1);
                break;
            default:
                break;
        }

    }

    private class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int i) {
            String targetId = message.getTargetId();
            int unreadCount = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, targetId);
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getGroupId().equals(targetId) && !rongClassId.equals(data.get(j).getGroupId())) {
                    //第二个参数传递班级的位置，根据position进行判断是哪个班级的被接受的消息
                    RxBus.getInstance().post(new UpdateUnreadAdapterEvent(0, j, unreadCount));
                }
            }
            return false;
        }
    }

    @Override
    public void getClassStatusChildHomework(ClassDetail data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        //数据为null说明这个孩子暂时还没有作业
        if (data == null) {
            textViewHomeworkStatus.setText(getString(R.string.no_homework));
            textViewHomeworkStatus.setTextColor(mActivity.getResources().getColor(R.color.button_gray));
        } else {
            //显示这个孩子的名字
            if (data.getBaseBackUp3() != null) {
                textViewClassName.setText(data.getBaseBackUp3().getName());
            }
            //这个字段代表 这个孩子的作业是否已经完成 1 代表已完成 0 代表未完成
            if (TextUtils.equals(data.getBaseBackUp1(), "1")) {
                textViewHomeworkStatus.setText(getString(R.string.finish));
                textViewHomeworkStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
            } else {
                textViewHomeworkStatus.setText(getString(R.string.waiting_finish));
                textViewHomeworkStatus.setTextColor(mActivity.getResources().getColor(R.color.orange));
            }
        }

    }

    @Override
    public void getClassDetail(List<ClassDetail> data, String type) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data.size() == 0) {
            switch (type) {
                case "0":
                    textViewNoDayHomework.setVisibility(View.VISIBLE);
                    linearLayoutDay.setVisibility(View.GONE);
                    break;
                case "1":
                    textViewNoWeekHomework.setVisibility(View.VISIBLE);
                    linearLayoutWeek.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        if (data.size() > 0) {
            ClassDetail classDetail = data.get(0);
            //第一条是自己的作业情况 workType:0今天的作业，1本周的作业
            String workType = classDetail.getWorkType();
            data.remove(0);
            int percent;
            String baseBackUp5 = classDetail.getBaseBackUp5();
            if (TextUtils.isEmpty(baseBackUp5)) {
                percent = 0;
            } else {
                percent = (int) Double.parseDouble(baseBackUp5);
            }
            //baseBackUp1,baseBackUp2:用于判定已完成，未完成
            if (classDetail.getBaseBackUp1().equals("0")) percent = -1;
            if (classDetail.getBaseBackUp2().equals("0")) percent = -1;
            ClassDetail.BaseBackUp3Bean meInfo = classDetail.getBaseBackUp3();
            switch (workType) {
                //今天得作业
                case "0":
                    textViewNoDayHomework.setVisibility(View.GONE);
                    linearLayoutDay.setVisibility(View.VISIBLE);
                    //当传递过来得百分比是未完成或者百分比是完成时，执行下面得方法更改circlePercentBar中得样式
                    if (classDetail.getBaseBackUp1().equals("0")) {
                        circlePercentBarMeToday.setPercentData(percent, getString(R.string.unFinish));
                    } else if (classDetail.getBaseBackUp2().equals("0")) {
                        circlePercentBarMeToday.setPercentData(percent, getString(R.string.finish));
                    } else {
                        circlePercentBarMeToday.setPercentData(percent);
                    }
                    //百分比为100时圆框显示绿色，否则显示红色
                    if (percent == 100) {
                        circlePercentBarMeToday.setCircleColor(getResources().getColor(R.color.green));
                    } else {
                        circlePercentBarMeToday.setCircleColor(getResources().getColor(R.color.home_red));
                    }

                    if (meInfo != null) {
                        textViewMeTodayName.setText(meInfo.getName());
                    }
                    adapter.refresh(data);
                    break;
                //本周的作业
                case "1":
                    textViewNoWeekHomework.setVisibility(View.GONE);
                    linearLayoutWeek.setVisibility(View.VISIBLE);
                    //当传递过来得百分比是未完成或者百分比是完成时，执行下面得方法更改circlePercentBar中得样式
                    if (classDetail.getBaseBackUp1().equals("0")) {
                        circlePercentBarWeekToday.setPercentData(percent, getString(R.string.unFinish));
                    } else if (classDetail.getBaseBackUp2().equals("0")) {
                        circlePercentBarWeekToday.setPercentData(percent, getString(R.string.finish));
                    } else {
                        circlePercentBarWeekToday.setPercentData(percent);
                    }
                    //百分比为100时圆框显示绿色，否则显示红色
                    if (percent == 100) {
                        circlePercentBarWeekToday.setCircleColor(getResources().getColor(R.color.green));
                    } else {
                        circlePercentBarWeekToday.setCircleColor(getResources().getColor(R.color.home_red));

                    }
                    if (meInfo != null) {
                        textViewMeWeekName.setText(meInfo.getName());
                    }
                    weekAdapter.refresh(data);
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void getLastWeekStar(ClassDetail.BaseBackUp3Bean data) {
        if (data != null) {
            imageViewWeekStar.setVisibility(View.VISIBLE);
            //本周明星得头像
            ImageUtil.setCircleImage(imageViewWeekStar, data.getUrl(), R.drawable.moren, false);
            textViewWeekStar.setText(data.getName());
            textViewWeekStar.setTextColor(getResources().getColor(R.color.white));
        } else {
            imageViewWeekStar.setVisibility(View.INVISIBLE);
            textViewWeekStar.setText(getString(R.string.no_person));
            textViewWeekStar.setTextColor(getResources().getColor(R.color.white_50));
        }

    }

    @Override
    public void getLastMonthStar(ClassDetail.BaseBackUp3Bean data) {
        if (data != null) {
            imageViewMonthStar.setVisibility(View.VISIBLE);
            //本月之星得头像
            ImageUtil.setCircleImage(imageViewMonthStar, data.getUrl(), R.drawable.moren, false);
            textViewMonthStar.setText(data.getName());
            textViewMonthStar.setTextColor(getResources().getColor(R.color.white));
        } else {
            imageViewMonthStar.setVisibility(View.INVISIBLE);
            textViewMonthStar.setText(getString(R.string.no_person));
            textViewMonthStar.setTextColor(getResources().getColor(R.color.white_50));
        }

    }

    /**
     * 展示班级测试结果
     * @param data 测试详情
     */
    @Override
    public void getGrade(List<FindAchievement> data) {
        for (int i = 0; i < data.size(); i++) {
            final String achievementName = data.get(i).getAchievementName();
            final String baseBackUp5 = data.get(i).getBaseBackUp5();
            final String gradeId = data.get(i).getGradeId();
            if (TextUtils.equals(achievementName, textViewAfterClass.getText())) {
                textViewAfterClassGrade.setText(TextUtils.isEmpty(baseBackUp5) ? "0" : baseBackUp5);
                linearLayoutAfterClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baseBackUp5 == null) {
                            Toast.makeText(ClassDetailActivity.this, "您还未过关", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.getEvaluateDetail(gradeId);
                            evaluateName = achievementName;
                        }
                    }
                });
            } else if (TextUtils.equals(achievementName, textViewBeforeClass.getText())) {
                textViewBeforeClassGrade.setText(TextUtils.isEmpty(baseBackUp5) ? "0" : baseBackUp5);
                linearLayoutBeforeClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baseBackUp5 == null) {
                            Toast.makeText(ClassDetailActivity.this, "您还未过关", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.getEvaluateDetail(gradeId);
                            evaluateName = achievementName;
                        }
                    }
                });
            } else if (TextUtils.equals(achievementName, textViewFrontDesk.getText())) {
                textViewFrontDeskGrade.setText(TextUtils.isEmpty(baseBackUp5) ? "0" : baseBackUp5);
                linearLayoutFrontDesk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baseBackUp5 == null) {
                            Toast.makeText(ClassDetailActivity.this, "您还未过关", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.getEvaluateDetail(gradeId);
                            evaluateName = achievementName;
                        }
                    }
                });
            }
        }


    }

    /**
     * 点击跳转到 查看宝宝关卡测试详情
     */
    @Override
    public void getEvaluateDetail(List<Evaluate> data) {
        Intent intent = new Intent(mActivity, LookEvaluateDetailActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("homeworkName", evaluateName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("homework", data.get(0));
        intent.putExtra("bundle", bundle);
        startActivity(intent);

    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止消息接收
        Util.cancelDisposable(positionDisposable);
        RongIM.setOnReceiveMessageListener(null);
        if (classDetailActivity == this) {
            classDetailActivity = null;
        }
    }
}
