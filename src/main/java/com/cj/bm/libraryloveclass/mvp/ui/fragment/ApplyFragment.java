/*
 * Shows the user's sign-ups as two stacked lists, one of Apply entries and one of ApplyExam
 * entries, each loaded by its own presenter request. init wires the adapters and the payment-event
 * subscription, then asks for both lists. Results come back through getApplyList and
 * getApplyExamList, which each update their own list and emptiness flag and then let empty()
 * decide on the no-content image. The same pair of requests is repeated on pull-to-refresh, on a
 * tap of the network-error image and on each payment-success event.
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
import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.bm.libraryloveclass.mvp.model.bean.ApplyExam;
import com.cj.bm.libraryloveclass.mvp.model.event.ApplyPaySuccessEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.ApplyFragmentPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ApplyFragmentContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ApplyExamAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ApplyFragmentAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报名
 */

public class ApplyFragment extends JRxFragment<ApplyFragmentPresenter> implements ApplyFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerViewClass)
    RecyclerView recyclerViewClass;
    @BindView(R.id.recyclerViewExam)
    RecyclerView recyclerViewExam;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    Unbinder unbinder;

    /**
     * Backing lists handed to the adapters; the fragment never adds to them itself, and results go
     * through each adapter's refresh.
     */
    private List<Apply> data;
    private List<ApplyExam> examList;
    private ApplyFragmentAdapter adapter;
    private ApplyExamAdapter examAdapter;

    private Disposable paySuccessDisposable;
    /**
     * Each flag is set by its own list callback from the latest result. Both start false, so the
     * no-content image appears only after both lists have come back empty.
     */
    private boolean examEmpty;
    private boolean classEmpty;

    private AnimationDrawable drawable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Adapters and the refresh listener exist before the first requests are made.
        initRecyclerView();
        initRxBus();

        mPresenter.getApplyList("1");
        mPresenter.getApplyExamList("1");

        // The cast requires the image_empty drawable to be an AnimationDrawable, or init throws
        // ClassCastException. This animated placeholder is shown while the requests are pending,
        // and the first result or error hides it.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        imageInternetError.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        imageNoContent.setVisibility(View.GONE);


        // Retry swaps the error image back to the placeholder and repeats both requests. The lists
        // hidden by internetError stay hidden until a non-empty result shows them again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getApplyList("1");
                mPresenter.getApplyExamList("1");
            }
        });
    }

    private void initRxBus() {
        // Each ApplyPaySuccessEvent on the bus reloads both lists, so a finished payment appears
        // without a manual refresh.
        paySuccessDisposable = RxBus.getInstance().toFlowable(ApplyPaySuccessEvent.class)
                .compose(RxUtil.defalutFlowableSchedule())
                .subscribe(new Consumer<ApplyPaySuccessEvent>() {
                    @Override
                    public void accept(@NonNull ApplyPaySuccessEvent applyPaySuccessEvent) throws Exception {
                        mPresenter.getApplyList("1");
                        mPresenter.getApplyExamList("1");
                    }
                });
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe != null) if (swipe.isRefreshing()) swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);

        recyclerViewClass.setVisibility(View.GONE);
        recyclerViewExam.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        examList = new ArrayList<>();

        examAdapter = new ApplyExamAdapter(_mActivity,R.layout.item_my_apply_listview,examList);
        adapter = new ApplyFragmentAdapter(_mActivity, R.layout.item_my_apply_listview, data);

        recyclerViewClass.setHasFixedSize(true);
        recyclerViewClass.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewClass.setItemAnimator(new DefaultItemAnimator());
        recyclerViewClass.setAdapter(adapter);

        recyclerViewExam.setHasFixedSize(true);
        recyclerViewExam.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewExam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewExam.setAdapter(examAdapter);

        swipe.setOnRefreshListener(this);
    }

    @Override
    public void getApplyList(List<Apply> datas) {
        if (swipe.isRefreshing()) swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (datas.size() == 0) {
            classEmpty = true;
            recyclerViewClass.setVisibility(View.GONE);
        } else {
            classEmpty = false;
            adapter.refresh(datas);
            recyclerViewClass.setVisibility(View.VISIBLE);
        }
        empty();
    }

    @Override
    public void getApplyExamList(List<ApplyExam> datas) {
        if (swipe.isRefreshing()) swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);

        if (datas.size() == 0) {
            examEmpty = true;
            recyclerViewExam.setVisibility(View.GONE);
        } else {
            examEmpty = false;
            examAdapter.refresh(datas);
            recyclerViewExam.setVisibility(View.VISIBLE);
        }
        empty();
    }

    private void empty() {
        if (classEmpty && examEmpty) {
            imageNoContent.setVisibility(View.VISIBLE);
        } else {
            imageNoContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDialog(String msg) {
        super.showDialog(msg);
        if (swipe != null) if (swipe.isRefreshing()) swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Repeats the same two requests; whichever callback answers first clears the spinner.
     */
    @Override
    public void onRefresh() {
        mPresenter.getApplyList("1");
        mPresenter.getApplyExamList("1");
    }

    /**
     * Cancels the payment subscription so that bus events no longer trigger requests after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Util.cancelDisposable(paySuccessDisposable);
    }

    /**
     * An expired token closes the whole hosting activity, not just this fragment.
     */
    @Override
    public void tokenExpire() {
        _mActivity.finish();
    }
}
