/*
 * Shows a class's status list and whether today's homework is finished. Both are loaded through
 * the injected presenter and reloaded on pull-to-refresh or whenever a HomeworkFinishEvent arrives
 * on the RxBus. init wires the toolbar, list and listeners, reads the class id from the intent,
 * then requests both data sets. The results come back through the View callbacks: getClassStatus
 * fills the adapter and getClassStatusChildHomework shows today's flag. classID is shared by every
 * reload path, and the bus subscription lasts until onDestroy ends it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatus;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatusChildHomework;
import com.cj.bm.libraryloveclass.mvp.model.event.HomeworkFinishEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassStatusPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassStatusContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ClassStatusAdapter;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and refresh listener, so onClick has to switch on the view id.
 */
public class ClassStatusActivity extends JRxActivity<ClassStatusPresenter> implements ClassStatusContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.textView_todayHomework)
    TextView textViewTodayHomework;
    @BindView(R.id.textView_finish)
    TextView textViewFinish;
    @BindView(R.id.button_checkHomework)
    Button buttonCheckHomework;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Empty list the adapter starts with; later results are passed to adapter.refresh instead.
     */
    private List<ClassStatus> classStatuses;
    private ClassStatusAdapter adapter;
    /**
     * Read from the "class_id" extra in init. It is null if the extra is absent, and is still
     * passed unchanged to every presenter call.
     */
    private String classID;
    /**
     * Kept so onDestroy can end the bus subscription.
     */
    private Disposable homeworkFinishDisposable;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.class_status));
        textRight.setVisibility(View.GONE);
        setToolBar(toolbar, "");

        // Must run before the presenter requests, because the getClassStatus callback uses adapter
        // and swipe.
        initRecyclerView();
        initRxbus();

        textRight.setOnClickListener(this);
        buttonCheckHomework.setOnClickListener(this);

        classID = getIntent().getStringExtra("class_id");
        // "2" is passed as it stands, and every reload path repeats the same value.
        mPresenter.getClassStatus(classID, "2");
        mPresenter.getClassStatusChildHomework(classID);


    }


    private void initRxbus() {
        // Each HomeworkFinishEvent triggers the same two requests as init and onRefresh, using the
        // classID current at that moment.
        homeworkFinishDisposable = RxBus.getInstance().toFlowable(HomeworkFinishEvent.class).compose(RxUtil.defalutFlowableSchedule())
                .subscribe(new Consumer<HomeworkFinishEvent>() {
                    @Override
                    public void accept(@NonNull HomeworkFinishEvent o) throws Exception {
                        mPresenter.getClassStatus(classID, "2");
                        mPresenter.getClassStatusChildHomework(classID);
                    }
                });
    }


    private void initRecyclerView() {
        classStatuses = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Lets RecyclerView skip re-measuring itself when item contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ClassStatusAdapter(mActivity, R.layout.item_listview_class_status, classStatuses);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh calls onRefresh on this activity.
        swipe.setOnRefreshListener(this);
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
    public void getClassStatus(List<ClassStatus> data) {
        // Only pull-to-refresh turns the spinner on, so a load from init or the bus has no spinner
        // to stop.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        adapter.refresh(data);
    }

    @Override
    public void getClassStatusChildHomework(ClassStatusChildHomework data) {
        // Day of week counted from Sunday = 1
        int week = TimeUtil.getWeek();
        // Default for null data or a day outside 1 to 7; any value but "1" leads to the unfinished
        // branch.
        String homework = "-1";
        if (data != null) {
            switch (week) {
                case 1:
                    homework = data.getSunday();
                    break;
                case 2:
                    homework = data.getMonday();
                    break;
                case 3:
                    homework = data.getTuesday();
                    break;
                case 4:
                    homework = data.getWednesday();
                    break;
                case 5:
                    homework = data.getThursday();
                    break;
                case 6:
                    homework = data.getFriday();
                    break;
                case 7:
                    homework = data.getSaturday();
                    break;
            }
        }

        // TextUtils.equals is null-safe, so a null day field shows unfinished instead of throwing.
        if (TextUtils.equals(homework, "1")) {
            textViewFinish.setText(getString(R.string.finish));
            textViewFinish.setTextColor(mActivity.getResources().getColor(R.color.green));
        } else {
            textViewFinish.setText(getString(R.string.unFinish));
            textViewFinish.setTextColor(mActivity.getResources().getColor(R.color.orange));
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_status;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // overridePendingTransition must follow finish directly to replace the default exit
            // animation.
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.activity_out);
        }

        // The key still goes to super afterwards, including after back has already finished the
        // activity.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_right:
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.activity_out);
                break;
            // Forwards the same class id to HomeworkDetailActivity under the same "class_id" key.
            case R.id.button_checkHomework:
                Intent intent = new Intent(mActivity, HomeworkDetailActivity.class);
                intent.putExtra("class_id", classID);
                // Scene transitions exist only from Lollipop on, so older devices get a plain
                // start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getClassStatus(classID, "2");
        mPresenter.getClassStatusChildHomework(classID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription from initRxbus, whose consumer holds this activity and its
        // presenter.
        Util.cancelDisposable(homeworkFinishDisposable);
    }
}
