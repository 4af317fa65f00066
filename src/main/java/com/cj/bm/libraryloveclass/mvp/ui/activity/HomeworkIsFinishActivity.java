/*
 * Shows a class's homework record as two tabs, finished first and not finished second, with both
 * fragments built for the class id from the intent. The tab base's initTabs pairs fragments and
 * tab names by position, so both lists must keep the same order.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkIsFinishPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeworkIsFinishContract;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HomeworkIsFinishFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NoFinishHomeworkFragment;

import java.util.Arrays;

/**
 * Homework record of a class (extra "class_id"): the finished and the unfinished tab.
 */
public class HomeworkIsFinishActivity extends HomeworkTabsActivity<HomeworkIsFinishPresenter> implements HomeworkIsFinishContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_is_finish;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null, which both fragments receive unchanged.
        String classId = getIntent().getStringExtra("class_id");
        initTabs(R.string.cl_homework_record,
                Arrays.<Fragment>asList(HomeworkIsFinishFragment.getInstance(classId),
                        NoFinishHomeworkFragment.getInstance(classId)),
                R.string.cl_finished, R.string.cl_not_finished);
    }
}
