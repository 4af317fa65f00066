/*
 * Shows the user's orders in a pull-to-refresh list and reloads them whenever an
 * ApplyPaySuccessEvent arrives on RxBus. init sets up the lists, subscribes to that event, starts
 * a loading animation and asks the presenter for orders. The presenter replies through
 * getOrderList or internetError, and a swipe or a tap on the error image repeats the request.
 * Orders are shown in recyclerViewClass. The event subscription is kept until onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.Order;
import com.cj.bm.libraryloveclass.mvp.model.event.ApplyPaySuccessEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.OrderFragmentPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.OrderFragmentContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.OrderFragmentAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends JRxFragment<OrderFragmentPresenter> implements OrderFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerViewClass)
    RecyclerView recyclerViewClass;
    @BindView(R.id.recyclerViewExam)
    RecyclerView recyclerViewExam;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;


    private OrderFragmentAdapter adapter;
    /**
     * The empty list the adapter starts with. getOrderList passes each new result straight to
     * adapter.refresh and leaves this field unchanged.
     */
    private List<Order> data;
    private AnimationDrawable drawable;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    /**
     * Subscription created in initRxBus and handed to Util.cancelDisposable in onDestroy.
     */
    private Disposable paySuccessDisposable;
    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, including both recycler views.
        return R.layout.fragment_apply;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // Subscribing before the first request means a payment event that arrives during the first
        // load also triggers a reload.
        initRxBus();
        mPresenter.getOrderList();
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        recyclerViewClass.setVisibility(View.GONE);
        recyclerViewExam.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getOrderList();
            }
        });

    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // swipe is null-checked because the view binding sets it to null on unbind.
        if (swipe!=null&&swipe.isRefreshing())
            swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerViewClass.setVisibility(View.GONE);
        recyclerViewExam.setVisibility(View.GONE);
    }

    // Reload the order list after a successful payment
    private void initRxBus() {
        // The consumer calls the presenter directly, so mPresenter must stay set for as long as
        // this subscription lives.
        paySuccessDisposable = RxBus.getInstance().toFlowable(ApplyPaySuccessEvent.class)
                .compose(RxUtil.<ApplyPaySuccessEvent>defalutFlowableSchedule())
                .subscribe(new Consumer<ApplyPaySuccessEvent>() {
                    @Override
                    public void accept(@NonNull ApplyPaySuccessEvent applyPaySuccessEvent) throws Exception {
                        mPresenter.getOrderList();
                    }
                });
    }

    private void initRecyclerView() {

        data = new ArrayList<>();
        adapter = new OrderFragmentAdapter(_mActivity, R.layout.item_my_order_listview, data);
        recyclerViewClass.setHasFixedSize(true);
        recyclerViewClass.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewClass.setItemAnimator(new DefaultItemAnimator());
        // Only recyclerViewClass gets the adapter, and it is the only list that getOrderList shows
        // or hides.
        recyclerViewClass.setAdapter(adapter);
        recyclerViewExam.setHasFixedSize(true);
        recyclerViewExam.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewExam.setItemAnimator(new DefaultItemAnimator());

        swipe.setOnRefreshListener(this);
    }

    @Override
    public void getOrderList(List<Order> data) {
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
        // The loading and error images are hidden whatever the result is.
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // On an empty result the list is hidden and only the no-content image is shown.
        if (data.size() == 0) {
            imageNoContent.setVisibility(View.VISIBLE);
            recyclerViewClass.setVisibility(View.GONE);
        } else {
            imageNoContent.setVisibility(View.GONE);
            adapter.refresh(data);
            recyclerViewClass.setVisibility(View.VISIBLE);

        }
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
        // The subscription from initRxBus is passed to Util.cancelDisposable after the base
        // onDestroy has run.
        Util.cancelDisposable(paySuccessDisposable);
    }

    @Override
    public void onRefresh() {
        mPresenter.getOrderList();
    }

    @Override
    public void tokenExpire() {
        // On token expiry this screen closes its host activity.
        _mActivity.finish();
    }


}
