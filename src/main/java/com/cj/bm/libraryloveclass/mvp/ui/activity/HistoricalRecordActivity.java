/*
 * Shows the user's payment history as a paged list fed by the presenter. init builds the list,
 * shows the refresh spinner and asks for the first page; pulling down repeats that request, and
 * stopping on the last row asks for the next page. The presenter answers through showContent,
 * whose flag decides whether rows are replaced or appended. showContent, internetError and
 * showMessage each turn the spinner off.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.HistoricalRecord;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoricalRecordPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HistoricalRecordContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.HistoricalRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: the user's payments (deposit recharge, late fee, refund, exam), ten a page; pulling
 * reloads the first page and scrolling to the end asks for the next.
 */
public class HistoricalRecordActivity extends JRxActivity<HistoricalRecordPresenter> implements HistoricalRecordContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView_empty)
    TextView textViewEmpty;

    /**
     * Both are fields because the scroll listener reads them to find out whether the last row is
     * showing.
     */
    private HistoricalRecordAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.sp_historical_record));
        setToolBar(toolbar, "");
        initRecyclerView();
        swipe.setOnRefreshListener(this);
        swipe.setRefreshing(true);
        mPresenter.refresh();
    }

    private void initRecyclerView() {
        // The list starts empty; rows arrive only through showContent.
        List<HistoricalRecord> data = new ArrayList<>();
        adapter = new HistoricalRecordAdapter(mActivity, R.layout.item_historical_record, data);
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The check runs only when scrolling stops, not on every step of a fling. The
            // item-count test matters for an empty list: there the last visible position is -1,
            // and count - 1 is also -1, so without it an empty list would ask for more.
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Stopped on the last row: ask for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    mPresenter.loadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Same request as the first load; the pull gesture has already shown the spinner.
        mPresenter.refresh();
    }

    /**
     * flag 1: the first page replaces the rows; 3: a further page is appended.
     */
    @Override
    public void showContent(int flag, List<HistoricalRecord> historicalRecordList) {
        swipe.setRefreshing(false);
        // Any flag other than 1 appends, so 3 and any other value go to addMore.
        if (flag == 1) {
            adapter.refreshData(historicalRecordList);
        } else {
            adapter.addMore(historicalRecordList);
        }
        // Decided after the update: an empty first page shows the empty text, while an empty
        // further page leaves it hidden as long as rows exist.
        textViewEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        // The base class shows the error first; the spinner still has to be stopped here, or it
        // would keep turning after a failed load.
        super.internetError(msg);
        swipe.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Messages can end a request too, so the spinner is stopped here as well.
        swipe.setRefreshing(false);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_historical_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
