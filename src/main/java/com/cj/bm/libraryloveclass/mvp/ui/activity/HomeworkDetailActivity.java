/*
 * Lists, for one class, each child's homework flags for the seven weekdays and lets the user
 * toggle a day. The class id is read once in init and reused for every load. Each row's day views
 * are matched by position between DAY_IDS and the array built by days, so both must stay in
 * Monday-to-Sunday order. A tap sends the whole week with one day flipped, and editHomeworkStatus
 * then reloads the list instead of changing the row in place.
 */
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
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeworkDetail;
import com.cj.bm.libraryloveclass.mvp.model.event.HomeworkFinishEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeworkDetailContract;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.component.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The week's homework flags of my children in a class (extra "class_id", from
 * ClassStatusActivity). Tapping a weekday marks it done or not done; the change is sent at once
 * and HomeworkFinishEvent tells the class status to reload.
 */
public class HomeworkDetailActivity extends JRxActivity<HomeworkDetailPresenter> implements HomeworkDetailContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index i here must match index i of days(); convert pairs them by position, so reordering one
     * without the other would show, and send, the wrong day.
     */
    private static final int[] DAY_IDS = {R.id.textView_monday, R.id.textView_tuesday, R.id.textView_wednesday,
            R.id.textView_thursday, R.id.textView_friday, R.id.textView_saturday, R.id.textView_sunday};

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * Set once from the intent in init; if the extra is missing it stays null, and every request
     * receives that null.
     */
    private String classId;
    private CommonAdapter<HomeworkDetail> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.cl_homework_detail));
        classId = getIntent().getStringExtra("class_id");
        // Starts empty; rows come only from getHomeworkDetail.
        adapter = new CommonAdapter<HomeworkDetail>(mActivity, R.layout.item_homework_detail, new ArrayList<HomeworkDetail>()) {
            @Override
            public void convert(ViewHolder viewHolder, final HomeworkDetail item, int position) {
                viewHolder.setText(R.id.textView_name, item.getName());
                // The listeners below capture this array, so a tap works on the flags as they were
                // when the row was bound.
                final String[] days = days(item);
                for (int i = 0; i < DAY_IDS.length; i++) {
                    TextView textViewDay = viewHolder.getView(DAY_IDS[i]);
                    //1 代表这天的作业已完成
                    textViewDay.setSelected(TextUtils.equals(days[i], "1"));
                    // A final copy of i for the anonymous listener.
                    final int day = i;
                    textViewDay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cloning leaves the bound row's flags unchanged, so nothing on screen
                            // moves until the reload. Example: flags 1,0,0,0,0,0,0 and a tap on
                            // Tuesday send 1,1,0,0,0,0,0.
                            String[] flags = days.clone();
                            // Any value other than "1", including null or an empty string, counts
                            // as not done and becomes "1".
                            flags[day] = TextUtils.equals(days[day], "1") ? "0" : "1";
                            // All seven days are sent, not only the one that changed.
                            mPresenter.editHomeworkStatus(item.getId(), flags[0], flags[1], flags[2], flags[3],
                                    flags[4], flags[5], flags[6]);
                        }
                    });
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        // The first load runs without the spinner; getHomeworkDetail stops the spinner only if it
        // is on.
        mPresenter.getHomeworkDetail(classId);
    }

    /**
     * The flags Monday to Sunday.
     */
    private String[] days(HomeworkDetail item) {
        return new String[]{item.getMonday(), item.getTuesday(), item.getWednesday(), item.getThursday(),
                item.getFriday(), item.getSaturday(), item.getSunday()};
    }

    @Override
    public void onRefresh() {
        mPresenter.getHomeworkDetail(classId);
    }

    @Override
    public void getHomeworkDetail(List<HomeworkDetail> homeworkDetailList) {
        // Checked first because the initial load and the reload after an edit never start the
        // spinner.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        adapter.refresh(homeworkDetailList);
        // Decided from the adapter's count after the update, so an empty answer from the server
        // shows the no-content image.
        imageNoContent.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A day's flag was set: show the answer, let the class status reload, and show the flags as
     * they are now.
     */
    @Override
    public void editHomeworkStatus(String responseResult) {
        // An empty or null answer shows nothing, but the event and the reload still happen.
        if (!TextUtils.isEmpty(responseResult)) {
            showMessage(responseResult);
        }
        RxBus.getInstance().post(new HomeworkFinishEvent());
        // Reloading after each edit is how the toggled day shows up on screen.
        mPresenter.getHomeworkDetail(classId);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops the spinner only if a pull started it; errors from other loads leave it alone.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * Not logged in (or the login ran out): log in again.
     */
    @Override
    public void tokenExpire() {
        // The login screen starts before this one finishes, so going back from login does not
        // return here.
        startActivity(new Intent(mActivity, LoginActivity.class));
        finish();
    }

    /**
     * Left empty: this screen shows no loading indicator besides the pull spinner.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
