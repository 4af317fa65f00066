/*
 * Shows one day's finished homework for a class. init reads the class id, sets date to today,
 * builds the adapter and date picker, and calls onRefresh, which sends the class and date to the
 * presenter. Replies come back through getClassDetail, which fills the list or shows the
 * no-content image, or through internetError, which shows a tappable retry image. Picking a day
 * replaces date, updates the label and refreshes again, so every request reads the shared date
 * field.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentHomeworkIsFinishPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentHomeworkIsFinishContract;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * My child's finished homework of one day (HomeworkIsFinishActivity, argument "class_id"):
 * daily or weekly, its day or week, and the score once graded. The day starts at today and is
 * chosen with a date picker; it is sent as yyyy-MM-dd.
 */
public class HomeworkIsFinishFragment extends JRxFragment<FragmentHomeworkIsFinishPresenter> implements FragmentHomeworkIsFinishContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.textView_date)
    TextView textViewDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    /**
     * Read from the "class_id" argument in init and sent with every request.
     */
    private String classId;
    //查询的日期 yyyy-MM-dd
    private String date;
    private CommonAdapter<ClassDetail> adapter;
    /**
     * Built once in initDatePicker and reused; each tap on the date row shows the same picker.
     */
    private TimePickerView timePickerView;

    public static HomeworkIsFinishFragment getInstance(String classId) {
        HomeworkIsFinishFragment fragment = new HomeworkIsFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_is_finish;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        classId = getArguments().getString("class_id");
        // Uses the current time, so a fresh init starts on today, and both the label and the first
        // request use that day.
        date = TimeUtil.stampToDate(System.currentTimeMillis());
        textViewDate.setText(getString(R.string.cl_date, date));
        adapter = new CommonAdapter<ClassDetail>(_mActivity, R.layout.item_homework_is_finish, new ArrayList<ClassDetail>()) {
            @Override
            public void convert(ViewHolder viewHolder, ClassDetail item, int position) {
                // Only work type "1" counts as weekly; any other value, null included, is shown as
                // daily.
                boolean weekly = TextUtils.equals(item.getWorkType(), "1");
                // A null baseBackUp3 gives an empty name rather than a crash. The time text comes
                // from timeText, which takes the same weekly flag.
                viewHolder.setText(R.id.textView_type, getString(weekly ? R.string.cl_weekly : R.string.cl_daily))
                        .setText(R.id.textView_time, timeText(item.getTime(), weekly))
                        .setText(R.id.textView_name, item.getBaseBackUp3() == null ? "" : item.getBaseBackUp3().getName())
                        //baseBackUp2: 1 已批改, 0 待批改
                        .setText(R.id.textView_score, TextUtils.equals(item.getBaseBackUp2(), "1")
                                ? getString(R.string.cl_score, item.getBaseBackUp5()) : getString(R.string.cl_waiting_grade));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        // This fragment is the refresh listener, so a pull calls onRefresh; the spinner is stopped
        // in getClassDetail or internetError.
        swipe.setOnRefreshListener(this);
        ((AnimationDrawable) imageEmpty.getDrawable()).start();
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the error, shows the loading image again and repeats the request for
                // the current date.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        // The picker must exist before the date row can be tapped, since onViewClicked shows it
        // without a null check.
        initDatePicker();
        onRefresh();
    }

    /**
     * time is "<year>-<day of year>" for daily work and "<year>-<week of year>" for weekly work.
     */
    private String timeText(String time, boolean weekly) {
        // Accepts four digits, a dash and at least one more digit. Null or any other shape is
        // returned unchanged, and a number too long for int makes parseInt throw.
        if (time == null || !time.matches("\\d{4}-\\d+")) {
            return time;
        }
        int year = Integer.parseInt(time.substring(0, 4));
        // substring(5) skips the four year digits and the dash, so for a time ending in "-35" the
        // number is 35.
        int number = Integer.parseInt(time.substring(5));
        if (weekly) {
            // Weekly work shows the first and last day of that week of the year, joined by 至;
            // daily work shows the day with that number in the year.
            return TimeUtil.getYearWeekFirstDay1(year, number) + "至" + TimeUtil.getYearWeekEndDay1(year, number);
        }
        return TimeUtil.getYearDay(year, number);
    }

    private void initDatePicker() {
        // On confirm, the chosen time replaces date, the label is redrawn and the list reloads.
        // setType shows only the year, month and day columns.
        timePickerView = new TimePickerView.Builder(_mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date selected, View v) {
                date = TimeUtil.stampToDate(selected.getTime());
                textViewDate.setText(getString(R.string.cl_date, date));
                onRefresh();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText(getString(R.string.cl_choose_date))
                .setOutSideCancelable(true)
                .setLabel("年", "月", "日", null, null, null)
                .isDialog(false)
                .build();
    }

    @OnClick(R.id.linearLayout_date)
    public void onViewClicked() {
        timePickerView.show();
    }

    @Override
    public void onRefresh() {
        // The reply arrives later through getClassDetail or internetError, not as a return value.
        mPresenter.getClassDetail(classId, date);
    }

    @Override
    public void getClassDetail(List<ClassDetail> classDetailList) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        adapter.refresh(classDetailList);
        // Checked after refresh, so an empty reply shows the no-content image and hides the list.
        boolean empty = adapter.getItemCount() == 0;
        imageNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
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
}
