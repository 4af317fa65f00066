/*
 * Lists Obligation entries in a pull-to-refresh list and opens PayDetailActivity for a tapped
 * entry. init starts a loading animation and asks the presenter for the list. The presenter
 * answers through getObligationList or internetError, and a swipe or a tap on the error image
 * repeats the request. Entries with pay type "6" are removed from each result. A non-empty
 * remainder fills the adapter and becomes the list that item clicks read from. An empty remainder
 * shows the no-content image and posts an ObligationEvent on RxBus.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.content.Intent;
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

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.Obligation;
import com.cj.bm.libraryloveclass.mvp.model.event.ObligationEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.ObligationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ObligationContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PayDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.ObligationAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.component.RxBus;

import java.util.ArrayList;
import java.util.List;

public class ObligationFragment extends JRxFragment<ObligationPresenter> implements ObligationContract.View,
        SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {


    @BindView(R.id.recyclerViewExam)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    private ObligationAdapter obligationAdapter;
    /**
     * List that onItemClick indexes into. Only a non-empty result replaces it, so after an empty
     * result it still holds the previous entries.
     */
    private List<Obligation> data;
    private AnimationDrawable drawable;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_obligation;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // The request is sent before drawable is assigned. This order causes no problem because
        // neither getObligationList nor internetError uses drawable.
        mPresenter.getObligationList();
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();

        imageInternetError.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        imageNoContent.setVisibility(View.GONE);

        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getObligationList();
            }
        });

    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // swipe is null-checked because the view binding sets it to null on unbind.
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        obligationAdapter = new ObligationAdapter(_mActivity, R.layout.item_recyclerview_obligation, data);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(obligationAdapter);
        swipe.setOnRefreshListener(this);
        // Item taps are sent back to onItemClick on this fragment.
        obligationAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.getObligationList();
    }

    @Override
    public void getObligationList(List<Obligation> data) {
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
        // Drop entries with pay type "6"
        for (int i = data.size() - 1; i >= 0; i--) {
            // The incoming list is filtered in place, walking from the end so that a removal does
            // not shift indices still to be checked. For example, pay types [1, 6, 6] lose index
            // 2, then index 1, and keep index 0. getPayType must not return null here.
            if (data.get(i).getPayType().equals("6"))
                data.remove(i);
        }
        if (data.size() != 0) {
            // The filtered incoming list becomes the field, so the positions onItemClick receives
            // match what the adapter shows.
            this.data = data;
            imageEmpty.setVisibility(View.GONE);
            imageInternetError.setVisibility(View.GONE);
            imageNoContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            obligationAdapter.refresh(data);
        } else {
            imageEmpty.setVisibility(View.GONE);
            imageInternetError.setVisibility(View.GONE);
            imageNoContent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Posted only when nothing is left after filtering, including when the presenter
            // returned an empty list.
            RxBus.getInstance().post(new ObligationEvent());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // The tapped entry travels as a Serializable under "CLASS" inside a Bundle stored in the
        // extra "bundle", so PayDetailActivity must read both keys.
        Intent intent = new Intent(_mActivity, PayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CLASS", data.get(position));
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


}
