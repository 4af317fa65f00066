/*
 * Shows a class's homework as a daily tab and a weekly tab, both built for the class id and class
 * name from the intent. initTabs in the tab base matches the two fragments by position to the two
 * tab names, so the fragment list and the names must stay in the same order.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LookHomeworkContract;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.WeeklyHomeworkFragment;

import java.util.Arrays;

/**
 * A class's homework (extras "class_id", "className"): daily and weekly tabs.
 */
public class LookHomeworkActivity extends HomeworkTabsActivity<LookHomeworkPresenter> implements LookHomeworkContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_homework;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String classId = intent.getStringExtra("class_id");
        // A missing extra reaches both fragments as null; the key here is "className", next to
        // "class_id" for the id.
        String className = intent.getStringExtra("className");
        initTabs(R.string.look_homework,
                Arrays.<Fragment>asList(DailyHomeworkFragment.getInstance(classId, className),
                        WeeklyHomeworkFragment.getInstance(classId, className)),
                R.string.cl_daily_homework, R.string.cl_weekly_homework);
    }
}
