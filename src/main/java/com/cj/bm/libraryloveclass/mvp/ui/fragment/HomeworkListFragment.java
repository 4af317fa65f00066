/*
 * Base for the homework tabs. init reads the class id, builds the adapter with the runtime
 * subclass name and the class name, wires pull-to-refresh and the retry image, then calls
 * onRefresh, which each subclass implements with its own work types. The presenter answers through
 * getHomeworkList, which shows the list or the no-content image, or through internetError, which
 * leaves only the error image visible.
 */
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
 * A class's homework list (arguments "class_id" and "className"), shared by the daily, weekly and
 * not-finished tabs; each tab asks for its own work types in onRefresh. The adapter gets the
 * tab's simple class name as its "from" (SubmitSuccessActivity picks the list to refresh by it).
 */
public abstract class HomeworkListFragment extends JRxFragment<FragmentDailyHomeworkPresenter> implements FragmentDailyHomeworkContract.View,
        SwipeRefreshLayout.OnRefreshListener {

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
     * Set in init before the first onRefresh, so subclasses can read it when they build their
     * request.
     */
    protected String classId;
    private DailyHomeworkAdapter adapter;

    /**
     * Static helper for subclass factories, so the keys match what init reads back.
     */
    static Bundle arguments(String classId, String className) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("className", className);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_list;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        classId = getArguments().getString("class_id");
        // getClass() gives the runtime type, so a DailyHomeworkFragment passes
        // "DailyHomeworkFragment" here, not this base class's name.
        adapter = new DailyHomeworkAdapter(_mActivity, R.layout.item_daily_homework, new ArrayList<Homework>(),
                getClass().getSimpleName(), getArguments().getString("className"));
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        // A pull calls the subclass's onRefresh; the spinner is stopped when either callback
        // arrives.
        swipe.setOnRefreshListener(this);
        ((AnimationDrawable) imageEmpty.getDrawable()).start();
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the error, brings back the loading image and repeats the subclass's
                // request.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        // Called last, after the adapter and views are ready, because the reply writes into them.
        onRefresh();
    }

    @Override
    public void getHomeworkList(List<Homework> list) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        adapter.refresh(list);
        // Read after refresh, so an empty list shows the no-content image instead of the list.
        boolean empty = adapter.getItemCount() == 0;
        imageNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void internetError(String msg) {
        // The base handling runs first; then the list, loading and no-content views are hidden and
        // only the error image shows.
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
