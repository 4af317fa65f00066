package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
 * The daily homework of a class (LookHomeworkActivity, arguments "class_id" and "className").
 * SubmitSuccessActivity refreshes it through dailyHomeworkFragment after a homework is handed in.
 */
public class DailyHomeworkFragment extends JRxFragment<FragmentDailyHomeworkPresenter> implements FragmentDailyHomeworkContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    //作业类型: 0 每日作业
    private static final String WORK_TYPE = "0";

    public static DailyHomeworkFragment dailyHomeworkFragment;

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

    public static DailyHomeworkFragment getInstance(String classId, String className) {
        DailyHomeworkFragment fragment = new DailyHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("className", className);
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
        dailyHomeworkFragment = this;
        classId = getArguments().getString("class_id");
        adapter = new DailyHomeworkAdapter(_mActivity, R.layout.item_daily_homework, new ArrayList<Homework>(),
                "DailyHomeworkFragment", getArguments().getString("className"));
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
        mPresenter.getHomeworkList(classId, WORK_TYPE);
    }

    @Override
    public void getHomeworkList(List<Homework> list) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        adapter.refresh(list);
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
        if (dailyHomeworkFragment == this) {
            dailyHomeworkFragment = null;
        }
    }
}
