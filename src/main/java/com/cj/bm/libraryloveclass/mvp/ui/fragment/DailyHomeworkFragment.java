package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * The daily homework of a class (LookHomeworkActivity, arguments "class_id" and "className").
 * SubmitSuccessActivity refreshes it through dailyHomeworkFragment after a homework is handed in.
 */
public class DailyHomeworkFragment extends HomeworkListFragment {

    //作业类型: 0 每日作业
    private static final String WORK_TYPE = "0";

    public static DailyHomeworkFragment dailyHomeworkFragment;

    public static DailyHomeworkFragment getInstance(String classId, String className) {
        DailyHomeworkFragment fragment = new DailyHomeworkFragment();
        fragment.setArguments(arguments(classId, className));
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        dailyHomeworkFragment = this;
        super.init(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        mPresenter.getHomeworkList(classId, WORK_TYPE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dailyHomeworkFragment == this) {
            dailyHomeworkFragment = null;
        }
    }
}
