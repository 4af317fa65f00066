package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.content.Intent;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.InLendingPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.InLendingContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.InLendingAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My borrowings still open: reserved (status 0, can be cancelled), on loan (1) and overdue (5,
 * the late fee can be paid). Rows and their buttons come from InLendingAdapter.
 */
public class InLendingFragment extends MyBorrowListFragment<InLendingPresenter> implements InLendingContract.View {

    /**
     * The statuses of this tab, sent as one comma list.
     */
    public static final String STATUS = "0,1,5";
    private static final int REQUEST_PAY_PENALTY = 300;

    private InLendingAdapter adapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_lending;
    }

    @Override
    protected CommonAdapter<MyBorrow> createAdapter() {
        adapter = new InLendingAdapter(mActivity, R.layout.item_my_borrow, new ArrayList<MyBorrow>(), mPresenter);
        return adapter;
    }

    @Override
    protected void refresh() {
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

    /**
     * The late fee of borrowing borrowId is known: it is paid on the pay page, which takes the
     * borrowing and the amount.
     */
    @Override
    public void payPenaltyAmount(String borrowId, ResponseResult<String> responseResult) {
        if (responseResult.code != 0) {
            showMessage(responseResult.getMessage());
            return;
        }
        Intent intent = new Intent(mActivity, DepositRechargeActivity.class);
        intent.putExtra("bookHisNo", borrowId);
        intent.putExtra("realPayAmount", responseResult.getResult());
        startActivityForResult(intent, REQUEST_PAY_PENALTY);
    }

    /**
     * A reservation was cancelled (or refused): the message is shown and the list reloaded.
     */
    @Override
    public void cancelBook(ResponseResult responseResult) {
        showMessage(responseResult.getMessage());
        if (responseResult.code == 0) {
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY_PENALTY) {
            onRefresh();
        }
    }
}
