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

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentDailyHomeworkPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentDailyHomeworkContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.DailyHomeworkAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The homework of a class not done yet, daily and weekly, to make up (HomeworkIsFinishActivity,
 * argument "class_id"). SubmitSuccessActivity refreshes it through noFinishHomeworkFragment after
 * a homework is handed in.
 */
public class NoFinishHomeworkFragment extends JRxFragment<FragmentDailyHomeworkPresenter> implements FragmentDailyHomeworkContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    //作业类型: 0 每日作业, 1 每周作业
    private static final String[] WORK_TYPES = {"0", "1"};

    public static NoFinishHomeworkFragment noFinishHomeworkFragment;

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

    private String classId;
    private DailyHomeworkAdapter adapter;
    //两种作业中未完成的
    private List<Homework> noFinishList = new ArrayList<>();

    public static NoFinishHomeworkFragment getInstance(String classId) {
        NoFinishHomeworkFragment fragment = new NoFinishHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        noFinishHomeworkFragment = this;
        classId = getArguments().getString("class_id");
        adapter = new DailyHomeworkAdapter(_mActivity, R.layout.item_daily_homework, new ArrayList<Homework>(),
                "NoFinishHomeworkFragment", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        ((AnimationDrawable) imageEmpty.getDrawable()).start();
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        noFinishList.clear();
        for (String workType : WORK_TYPES) {
            mPresenter.getHomeworkList(classId, workType);
        }
    }

    @Override
    public void getHomeworkList(List<Homework> list) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        //base_back_up1: 0 未完成
        for (Homework homework : list) {
            if (TextUtils.equals(homework.getBase_back_up1(), "0")) {
                noFinishList.add(homework);
            }
        }
        adapter.refresh(noFinishList);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noFinishHomeworkFragment == this) {
            noFinishHomeworkFragment = null;
        }
    }
}
