/*
 * Tab of past borrowings on the shared borrow-list base. It gives the layout and the adapter.
 * refresh and loadMore ask the presenter for the inherited phone's records with status 2, and
 * refreshData hands each result to the adapter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoryBorrowingPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HistoryBorrowingContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.HistoryBorrowingAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My past borrowings: the books given back (status 2).
 */
public class HistoryBorrowingFragment extends MyBorrowListFragment<HistoryBorrowingPresenter> implements HistoryBorrowingContract.View {

    /**
     * The statuses of this tab, sent as one comma list.
     */
    public static final String STATUS = "2";

    /**
     * Assigned only in createAdapter; refreshData depends on that call having happened first, or
     * it reaches a null adapter.
     */
    private HistoryBorrowingAdapter adapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_borrowing;
    }

    @Override
    protected CommonAdapter<MyBorrow> createAdapter() {
        adapter = new HistoryBorrowingAdapter(mActivity, R.layout.item_my_borrow, new ArrayList<MyBorrow>());
        return adapter;
    }

    @Override
    protected void refresh() {
        // refresh and loadMore send the same STATUS, so every page comes from the same filtered
        // list.
        mPresenter.refresh(phone, STATUS);
    }

    @Override
    protected void loadMore() {
        mPresenter.loadMore(phone, STATUS);
    }

    @Override
    protected void refreshData(List<MyBorrow> myBorrows) {
        adapter.refreshData(myBorrows);
    }
}
