/*
 * Weekly homework list for one class: it reuses HomeworkListFragment and differs in asking the
 * presenter for work type 1 on refresh and in publishing itself through the static
 * weeklyHomeworkFragment between init and onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * The weekly homework of a class (LookHomeworkActivity, arguments "class_id" and "className").
 * SubmitSuccessActivity refreshes it through weeklyHomeworkFragment after a homework is handed in.
 */
public class WeeklyHomeworkFragment extends HomeworkListFragment {

    //作业类型: 1 每周作业
    private static final String WORK_TYPE = "1";

    /**
     * Set in init and cleared in onDestroy only if it still points at this instance, so a newer
     * fragment's reference survives an older one being destroyed; null means there is no live list
     * to refresh.
     */
    public static WeeklyHomeworkFragment weeklyHomeworkFragment;

    public static WeeklyHomeworkFragment getInstance(String classId, String className) {
        WeeklyHomeworkFragment fragment = new WeeklyHomeworkFragment();
        fragment.setArguments(arguments(classId, className));
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        weeklyHomeworkFragment = this;
        super.init(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        mPresenter.getHomeworkList(classId, WORK_TYPE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (weeklyHomeworkFragment == this) {
            weeklyHomeworkFragment = null;
        }
    }
}
