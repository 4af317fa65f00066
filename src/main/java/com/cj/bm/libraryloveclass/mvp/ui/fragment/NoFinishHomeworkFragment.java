/*
 * Collects the not-done homework of one class across both homework types. Each refresh clears the
 * collected list and asks the presenter once for each type. Each answer adds its unfinished
 * entries and hands the whole collection to the base list. A static field points at the live
 * instance from init until onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;

import java.util.ArrayList;
import java.util.List;

/**
 * The homework of a class not done yet, daily and weekly, to make up (HomeworkIsFinishActivity,
 * argument "class_id"). SubmitSuccessActivity refreshes it through noFinishHomeworkFragment after
 * a homework is handed in.
 */
public class NoFinishHomeworkFragment extends HomeworkListFragment {

    //作业类型: 0 每日作业, 1 每周作业
    private static final String[] WORK_TYPES = {"0", "1"};

    /**
     * Set in init, and cleared in onDestroy only if it still points to this instance, so a newer
     * instance is not wiped.
     */
    public static NoFinishHomeworkFragment noFinishHomeworkFragment;

    //两种作业中未完成的
    private List<Homework> noFinishList = new ArrayList<>();

    public static NoFinishHomeworkFragment getInstance(String classId) {
        NoFinishHomeworkFragment fragment = new NoFinishHomeworkFragment();
        fragment.setArguments(arguments(classId, ""));
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        noFinishHomeworkFragment = this;
        super.init(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Cleared before the two requests. Both answers then add to it, so once both arrive it
        // holds both types in the order they came.
        noFinishList.clear();
        for (String workType : WORK_TYPES) {
            mPresenter.getHomeworkList(classId, workType);
        }
    }

    @Override
    public void getHomeworkList(List<Homework> list) {
        //base_back_up1: 0 未完成
        for (Homework homework : list) {
            if (TextUtils.equals(homework.getBase_back_up1(), "0")) {
                noFinishList.add(homework);
            }
        }
        // The base gets the whole collection each time, not just the items of this answer.
        super.getHomeworkList(noFinishList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noFinishHomeworkFragment == this) {
            noFinishHomeworkFragment = null;
        }
    }
}
