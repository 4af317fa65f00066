/*
 * Base for the borrowing tabs. It reads the logged-in phone, has the subclass build its adapter,
 * and calls the subclass's refresh on start, on a pull or on a retry. It calls loadMore when
 * scrolling stops at the last row. Answers arrive through showContent, internetError or
 * tokenExpire, which stop the spinner and switch among the list, the loading animation, the
 * no-content image and the retry image. Subclasses supply createAdapter, refresh, loadMore and
 * refreshData, and send phone together with their statuses.
 */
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
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.mvp.presenter.IPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * A tab of MyBorrowActivity: the logged-in phone's borrowings of some statuses, paged. Pull to
 * refresh, scroll to the end for the next page. Each tab asks its own presenter for its statuses.
 */
public abstract class MyBorrowListFragment<P extends IPresenter> extends JRxFragment<P>
        implements SwipeRefreshLayout.OnRefreshListener {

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
     * init reads the saved phone and builds the layout manager from this Activity, so it must be
     * injected before init runs.
     */
    @Inject
    Activity mActivity;

    /**
     * The phone saved under the key phone, or empty text when none is saved; it is passed on as it
     * is.
     */
    protected String phone;
    private CommonAdapter<MyBorrow> adapter;
    /**
     * Set when a load-more page comes back empty and cleared by onRefresh; while it is set,
     * reaching the end asks for nothing.
     */
    private boolean mIsAllLoaded;

    /**
     * The tab's adapter, over an empty list.
     */
    protected abstract CommonAdapter<MyBorrow> createAdapter();

    /**
     * Asks for the first page of the tab's statuses.
     */
    protected abstract void refresh();

    /**
     * Asks for the next page of the tab's statuses.
     */
    protected abstract void loadMore();

    /**
     * Replaces the adapter's rows with a first page.
     */
    protected abstract void refreshData(List<MyBorrow> myBorrows);

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        phone = SharedPreferenceTools.getString(mActivity, "phone", "");
        // The subclass's adapter is kept here so that showContent can append to it and count its
        // rows.
        adapter = createAdapter();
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
        // The first page is asked for straight away, without waiting for a pull.
        onRefresh();
    }

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This runs only when scrolling comes to rest with rows on screen and the last one
                // in view. Example: with 20 rows, coming to rest with row 19 visible sends
                // loadMore.
                if (!mIsAllLoaded && newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.getChildCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        mIsAllLoaded = false;
        refresh();
    }

    /**
     * flag 1 replaces the rows (refresh), 3 appends a page (load more).
     */
    public void showContent(int flag, List<MyBorrow> myBorrows) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (flag == 1) {
            refreshData(myBorrows);
        } else {
            // An empty load-more page ends paging; a short first page does not.
            if (myBorrows.isEmpty()) {
                mIsAllLoaded = true;
            }
            adapter.addMore(myBorrows);
        }
        // Counted after the update, and the list and the no-content image are swapped so that one
        // of them shows.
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
        // With rows already shown, the error leaves them in place; only an empty tab switches to
        // the retry image.
        if (adapter.getItemCount() == 0) {
            imageNoContent.setVisibility(View.GONE);
            imageInternetError.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * MyBorrowActivity gets the same answer and sends the user to log in.
     */
    public void tokenExpire() {
        // swipe is null once the views are unbound, so this check keeps a late answer from
        // failing.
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
