/*
 * Tab of failed borrowings built on the shared borrow-list base. It supplies the layout and the
 * adapter. Its refresh and loadMore ask the presenter for the inherited phone's records with the
 * status list, and refreshData pushes each result into the adapter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.presenter.FailBorrowPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FailBorrowContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.FailBorrowAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My failed borrowings: reservations cancelled by me (status 3) or by the system (status 4).
 */
public class FailBorrowFragment extends MyBorrowListFragment<FailBorrowPresenter> implements FailBorrowContract.View {

    /**
     * The statuses of this tab, sent as one comma list.
     */
    public static final String STATUS = "3,4";

    /**
     * Set only in createAdapter, so refreshData needs createAdapter to have run first.
     */
    private FailBorrowAdapter adapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fail_borrow;
    }

    @Override
    protected CommonAdapter<MyBorrow> createAdapter() {
        adapter = new FailBorrowAdapter(mActivity, R.layout.item_my_borrow, new ArrayList<MyBorrow>());
        return adapter;
    }

    @Override
    protected void refresh() {
        // Both calls send the same STATUS, so reservations cancelled by the user and by the system
        // come back in one list.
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
