/*
 * Runs the borrow flow as a chain of callbacks. init starts a one-shot location request; the fix
 * sets latitude and longitude and triggers onRefresh, and the presenter answers through
 * showContent. Scrolling to the bottom asks for further pages until an empty one sets
 * mIsAllLoaded. A confirmed tap stores the library and opens the agreement screen; its OK result
 * leads to checkDeposit, which either reserves or offers a payment dialog. createPrePay answers
 * through showPrePay, and a successful payment calls reserve again. The library field carries the
 * choice through every step and is cleared only after a successful reservation.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.MyLoanPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyLoanContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.LibraryAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import billing.PayProvider;

/**
 * Borrow a book (extra "book_id"): the libraries that hold a free copy, nearest to the device's
 * position first. Tapping one reserves the book there: the borrowing agreement first
 * (AgreeProtocolActivity), then that library's deposit (paid here when it is missing), then the
 * reservation itself.
 */
public class MyLoanActivity extends JRxActivity<MyLoanPresenter> implements MyLoanContract.View,
        SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {

    /**
     * Request code that onActivityResult matches to know the agreement screen is the one
     * returning.
     */
    private static final int REQUEST_AGREE = 101;
    /**
     * Pay channel sent with the deposit prepay: paid inside the app.
     */
    private static final String PAY_CHANNEL = "APP";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_borrow_days)
    TextView textViewBorrowDays;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    private LibraryAdapter adapter;
    private String bookId;
    /**
     * Both coordinates stay null until the first fix arrives; onRefresh treats a null latitude as
     * the sign that there is no position yet.
     */
    private String longitude;
    private String latitude;
    /**
     * True once a load-more page comes back empty; it stops further loadMore calls and is reset by
     * each refresh.
     */
    private boolean mIsAllLoaded;
    /**
     * The library being reserved at, kept through the agreement, deposit and pay steps.
     */
    private LibraryBean library;
    /**
     * Kept as a field so the fix callback can stop it, and onDestroy can stop it if the fix never
     * came.
     */
    private LocationClient locationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_loan;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.bw_choose_library));
        setToolBar(toolbar, "");
        bookId = getIntent().getStringExtra("book_id");
        adapter = new LibraryAdapter(mActivity, R.layout.item_library, new ArrayList<LibraryBean>());
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        setLoadMoreListener();
        ((AnimationDrawable) imageEmpty.getDrawable()).start();
        // Tapping the network-error image swaps it for the loading animation and asks for the
        // first page again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        // Location is requested last, after the adapter and refresh listener are set, because the
        // fix callback calls onRefresh and its answer fills the adapter.
        locate();
    }

    /**
     * One fix from the location client, then the first page near it.
     */
    private void locate() {
        locationClient = new LocationClient(mActivity);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping on the first callback keeps later fixes from starting another refresh.
                locationClient.stop();
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
                onRefresh();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Coordinates come in the bd09ll system and are passed to the presenter unchanged, as
        // strings.
        option.setCoorType("bd09ll");
        // Below 1000 ms: a single fix.
        option.setScanSpan(0);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void setLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page when scrolling stops with the last row visible. For example,
                // with 10 rows a last visible position of 9 is >= 10 - 1, so it fires. The child
                // count check keeps an empty list from firing, and mIsAllLoaded stops it after the
                // final page.
                if (!mIsAllLoaded && newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.getChildCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // Only the book id goes with a load-more request; the location is sent only by
                    // refresh.
                    mPresenter.loadMore(bookId);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (latitude == null) {
            // No fix yet: the list comes with the first one.
            swipe.setRefreshing(false);
            return;
        }
        // A new first page may be followed by more pages again, so the end flag is cleared before
        // asking.
        mIsAllLoaded = false;
        mPresenter.refresh(bookId, longitude, latitude);
    }

    /**
     * pageNum 1 replaces the rows (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int pageNum, List<LibraryBean> libraryBeenList) {
        // The spinner and the loading and error images are cleared whichever page arrives.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // Any page number other than 1 is appended. Only an empty appended page marks the list as
        // complete, so an empty first page does not.
        if (pageNum == 1) {
            adapter.refreshData(libraryBeenList);
        } else {
            if (libraryBeenList.isEmpty()) {
                mIsAllLoaded = true;
            }
            adapter.addMore(libraryBeenList);
        }
        // The borrowing days come from a static value on LibraryBean; the label is shown only when
        // it is positive and is not hidden again here.
        if (LibraryBean.sBorrowingDays > 0) {
            textViewBorrowDays.setText(getString(R.string.bw_borrow_days, LibraryBean.sBorrowingDays));
            textViewBorrowDays.setVisibility(View.VISIBLE);
        }
        // Emptiness is judged on the adapter after the update, so an empty load-more page under
        // existing rows keeps the list visible.
        boolean empty = adapter.getItemCount() == 0;
        imageNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        final LibraryBean bean = adapter.getDatas().get(position);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.prompt)
                .setMessage(getString(R.string.bw_borrow_confirm, bean.getLibraryName()))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The library is stored only on confirm, so cancelling the dialog leaves
                        // any earlier choice in place.
                        library = bean;
                        startActivityForResult(new Intent(mActivity, AgreeProtocolActivity.class), REQUEST_AGREE);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The agreement is accepted: the deposit of the chosen library is checked next.
        if (requestCode == REQUEST_AGREE && resultCode == Activity.RESULT_OK && library != null) {
            // The library's series number, as a string, identifies the library for the deposit
            // check.
            mPresenter.checkDeposit(String.valueOf(library.getSeriesNo()));
        }
    }

    /**
     * Deposit status "0": still to pay (money is the amount due), so it is paid first; otherwise
     * the book is reserved.
     */
    @Override
    public void checkDeposit(ResponseResult r) {
        // A non-zero code ends the flow with the server message; neither payment nor reservation
        // follows.
        if (r.code != 0) {
            showMessage(r.getMessage());
            return;
        }
        Deposit deposit = (Deposit) r.getResult();
        // A missing Deposit, or any status other than "0", goes straight to the reservation.
        if (deposit != null && "0".equals(deposit.getStatus())) {
            askDeposit(deposit);
        } else {
            reserve();
        }
    }

    private void reserve() {
        // Returns quietly once a successful reservation has cleared library, so a late payment
        // callback cannot reserve a second time.
        if (library == null) {
            return;
        }
        mPresenter.definedBorrow(bookId, String.valueOf(library.getSeriesNo()), "", library.getLibraryName());
    }

    /**
     * Code 0: reserved, the book waits at the library. A refusal that carries a Deposit is the
     * deposit still missing.
     */
    @Override
    public void definedBorrow(ResponseResult r, String time) {
        if (r.code == 0) {
            // Clearing library before finishing makes any later reserve call do nothing.
            library = null;
            showMessage(r.getMessage());
            finish();
        } else if (r.getResult() instanceof Deposit) {
            askDeposit((Deposit) r.getResult());
        } else {
            showMessage(r.getMessage());
        }
    }

    private void askDeposit(final Deposit deposit) {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.prompt)
                .setMessage(getString(R.string.bw_deposit_need, deposit.getMoney()))
                .setPositiveButton(R.string.alipay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both pay buttons send the same amount and deposit id and differ only in
                        // the pay type constant; cancel leaves the library chosen but nothing
                        // paid.
                        mPresenter.createPrePay(PayInfo.ALIPAY, PAY_CHANNEL, deposit.getMoney(), deposit.getId());
                    }
                })
                .setNeutralButton(R.string.wechat, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.createPrePay(PayInfo.WECHAT, PAY_CHANNEL, deposit.getMoney(), deposit.getId());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The deposit order is made: its pay info goes to the payment provider.
     */
    @Override
    public void showPrePay(ResponseResult<PayInfo> responseResult) {
        // A success code that carries no pay info is treated like a failure and only shows the
        // message.
        if (responseResult.code != 0 || responseResult.getResult() == null) {
            showMessage(responseResult.getMessage());
            return;
        }
        pay(responseResult.getResult());
    }

    /**
     * Hands the pay info to the provider; once the deposit is paid the reservation goes ahead.
     */
    private void pay(PayInfo payInfo) {
        // The payment outcome arrives in this callback; on success reserve runs with the library
        // still stored from the item click.
        PayProvider.pay(payInfo.type, payInfo.preInfo, new PayProvider.Callback() {
            @Override
            public void onResult(boolean paid) {
                if (paid) {
                    reserve();
                } else {
                    showMessage(getString(R.string.bw_pay_unfinished));
                }
            }
        });
    }

    /**
     * Deposit payments report back through the PayProvider callback in pay, not through this
     * method.
     */
    @Override
    public void payResponse() {

    }

    /**
     * Stops the spinner and hides the loading image; the error image replaces the list only when
     * no rows are shown, otherwise the rows stay.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        if (adapter.getItemCount() == 0) {
            imageNoContent.setVisibility(View.GONE);
            imageInternetError.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // Stops location updates if the fix has not arrived yet, so the listener does not call
        // onRefresh after the activity is gone.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
