/*
 * Screen with two lists fed by the presenter: deposits in recyclerViewDeposit and filtered payment
 * records in recyclerViewRecord, each with its own empty label. init builds both adapters over
 * empty lists, then asks the presenter for both data sets. The presenter answers through the
 * contract callbacks getPayment and getPaymentRecord, which refresh one adapter and toggle one
 * label each. The deposit adapter receives mPresenter itself, and refundPayment reports the
 * outcome and requests the deposit list again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Payment;
import com.cj.bm.libraryloveclass.mvp.model.bean.PaymentRecord;
import com.cj.bm.libraryloveclass.mvp.presenter.PaymentRecordPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.PaymentRecordContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.PaymentAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.PaymentRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录: the deposits paid, each with a refund button (PaymentAdapter asks the presenter), and
 * the late fees paid.
 */
public class PaymentRecordActivity extends JRxActivity<PaymentRecordPresenter> implements PaymentRecordContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_deposit)
    RecyclerView recyclerViewDeposit;
    @BindView(R.id.textView_deposit_empty)
    TextView textViewDepositEmpty;
    @BindView(R.id.recyclerView_record)
    RecyclerView recyclerViewRecord;
    @BindView(R.id.textView_record_empty)
    TextView textViewRecordEmpty;

    /**
     * Created in init. getPayment dereferences it, so deposit data must not arrive before init has
     * run.
     */
    private PaymentAdapter paymentAdapter;
    /**
     * Also created in init. getPaymentRecord refreshes it with the filtered list only.
     */
    private PaymentRecordAdapter paymentRecordAdapter;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.sp_payment_record));
        setToolBar(toolbar, "");
        // mPresenter is handed to the adapter here, so injection must already have filled it when
        // init runs.
        paymentAdapter = new PaymentAdapter(mActivity, R.layout.item_payment_record, new ArrayList<Payment>(), mPresenter);
        recyclerViewDeposit.setLayoutManager(new LinearLayoutManager(mActivity));
        // Disabling nested scrolling stops this RecyclerView from coordinating its scroll with a
        // scrolling parent.
        recyclerViewDeposit.setNestedScrollingEnabled(false);
        recyclerViewDeposit.setAdapter(paymentAdapter);
        // Both adapters use item_payment_record as their row layout.
        paymentRecordAdapter = new PaymentRecordAdapter(mActivity, R.layout.item_payment_record, new ArrayList<PaymentRecord>());
        recyclerViewRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewRecord.setNestedScrollingEnabled(false);
        recyclerViewRecord.setAdapter(paymentRecordAdapter);
        // The two requests are independent. Each callback touches only its own list and label, so
        // the order of the answers does not matter.
        mPresenter.getPayment();
        mPresenter.getPaymentRecord();
    }

    @Override
    public void getPayment(List<Payment> paymentList) {
        paymentAdapter.refresh(paymentList);
        // The count is read from the adapter after refresh, so the label follows what the list
        // actually shows.
        textViewDepositEmpty.setVisibility(paymentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The record rows are titled as late fees, so only payType "2" (late fee paid) is listed.
     */
    @Override
    public void getPaymentRecord(List<PaymentRecord> paymentRecordList) {
        List<PaymentRecord> lateFees = new ArrayList<>();
        // A null list is treated as empty: the adapter gets an empty list rather than null, and
        // the label shows.
        if (paymentRecordList != null) {
            for (PaymentRecord record : paymentRecordList) {
                // TextUtils.equals is null-safe, so a record with no payType is left out. For
                // types ["1", "2", null, "2"] two rows are kept.
                if (TextUtils.equals(record.getPayType(), "2")) {
                    lateFees.add(record);
                }
            }
        }
        paymentRecordAdapter.refresh(lateFees);
        // Driven by the filtered list, so records that exist but all fail the filter still show
        // the empty label.
        textViewRecordEmpty.setVisibility(lateFees.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The server's answer text; empty when the refund was refused. The deposit list is reloaded.
     */
    @Override
    public void refundPayment(String order_id) {
        // Non-empty text is shown as it is. Null or empty shows sp_refund_failed.
        showMessage(TextUtils.isEmpty(order_id) ? getString(R.string.sp_refund_failed) : order_id);
        // The deposits reload whether or not the refund succeeded, so the list reflects the server
        // after the attempt.
        mPresenter.getPayment();
    }

    @Override
    public void tokenExpire() {
        // On an expired token the screen just finishes, and no further callback is handled here.
        finish();
    }

    @Override
    protected void initInject() {
        // This fills mPresenter through the activity component, and init relies on it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
