package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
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
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.presenter.FailBorrowPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FailBorrowContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.FailBorrowAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * My failed borrowings: reservations cancelled by me (status 3) or by the system (status 4).
 */
public class FailBorrowFragment extends JRxFragment<FailBorrowPresenter> implements FailBorrowContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The statuses of this tab, sent as one comma list.
     */
    public static final String STATUS = "3,4";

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

    @Inject
    Activity mActivity;

    private FailBorrowAdapter adapter;
    private String phone;
    private boolean mIsAllLoaded;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fail_borrow;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        phone = SharedPreferenceTools.getString(mActivity, "phone", "");
        adapter = new FailBorrowAdapter(mActivity, R.layout.item_my_borrow, new ArrayList<MyBorrow>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        setLoadMoreListener();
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

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!mIsAllLoaded && newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.getChildCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    mPresenter.loadMore(phone, STATUS);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsAllLoaded = false;
        mPresenter.refresh(phone, STATUS);
    }

    /**
     * flag 1 replaces the rows (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int flag, List<MyBorrow> myBorrows) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (flag == 1) {
            adapter.refreshData(myBorrows);
        } else {
            if (myBorrows.isEmpty()) {
                mIsAllLoaded = true;
            }
            adapter.addMore(myBorrows);
        }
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
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * MyBorrowActivity gets the same answer and sends the user to log in.
     */
    @Override
    public void tokenExpire() {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
