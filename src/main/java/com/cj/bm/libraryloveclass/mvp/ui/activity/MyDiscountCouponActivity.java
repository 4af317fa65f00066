/*
 * Coupon list screen. init reads the caller tag, sets up an empty list, enables row taps only for
 * the payment caller, and asks the presenter for coupons using the stored phone number.
 * getDiscountList then refills the list and toggles the empty notice. The adapter's data backs
 * both the empty check and the lookup of the tapped coupon.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.bm.libraryloveclass.mvp.presenter.MyDiscountCouponPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyDiscountCouponContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.MyDiscountAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券: the user's coupons. Opened from PayDetailActivity (extra from = "PayDetailActivity") a tap
 * on a usable coupon returns it: result code 100 with bundle {data: MyDiscountCoupon}. Opened from
 * elsewhere ("MainActivity") it only lists them.
 */
public class MyDiscountCouponActivity extends JRxActivity<MyDiscountCouponPresenter> implements MyDiscountCouponContract.View,
        CommonAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView_empty)
    TextView textViewEmpty;

    private MyDiscountAdapter adapter;
    /**
     * Caller tag from the "from" extra. It is null when the extra is absent, and TextUtils.equals
     * treats null as simply not equal, so the rows stay untappable.
     */
    private String from;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        from = getIntent().getStringExtra("from");
        toolbarTitle.setText(getString(R.string.sp_discount_coupon));
        setToolBar(toolbar, "");
        List<MyDiscountCoupon> data = new ArrayList<>();
        // Starts empty and is filled only when the presenter answers through getDiscountList.
        adapter = new MyDiscountAdapter(mActivity, R.layout.item_my_discount, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        if (TextUtils.equals(from, "PayDetailActivity")) {
            adapter.setOnItemClickListener(this);
        }
        // The phone number stored in shared preferences is passed as the query; if none is stored,
        // an empty string is sent.
        mPresenter.getDiscountList(SharedPreferenceTools.getString(mActivity, "phone", ""));
    }

    @Override
    public void getDiscountList(List<MyDiscountCoupon> classList) {
        adapter.refresh(classList);
        // Checked after refresh so it reflects the new list: zero coupons shows the empty text,
        // and one or more hides it.
        textViewEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a usable coupon (status "0") is handed back; PayDetailActivity expects result code 100
     * (its request code) and the coupon under "data" in the "bundle" extra.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // position indexes the adapter's current data, which the last refresh replaced.
        MyDiscountCoupon coupon = adapter.getDatas().get(position);
        if (!TextUtils.equals(coupon.getStatus(), "0")) {
            showMessage(getString(R.string.sp_coupon_unusable));
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", coupon);
        intent.putExtra("bundle", bundle);
        // This is the only place a result is set, so leaving the screen by back gives the caller
        // the default canceled result.
        setResult(PayDetailActivity.REQUEST_CODE, intent);
        finish();
    }

    @Override
    public void tokenExpire() {
        // An expired login only closes the screen.
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_discount_coupon;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
