/*
 * Lets the user pay either a late fee or the deposit through a chosen channel, and ask for a
 * deposit refund. init reads the intent extras once to label a late fee. Both channel rows go
 * through chooseChannel, which keeps payType and the two selected states in step. The pay button
 * disables itself and asks the presenter for a prepay order; the answer comes back through
 * showPrePay, which hands the order to PayProvider. payResponse turns the button back on, and the
 * refund menu item leads through a dialog to the presenter's refunds call, answered by
 * refunds(ResponseResult).
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.DepositRechargePresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.DepositRechargeContract;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.bm.libraryloveclass.widget.SettingBottom;

import billing.PayProvider;

/**
 * 押金充值: pick WeChat or Alipay and pay the reading deposit the server asks for; the toolbar
 * offers the refund, and the history button opens the payment history.
 */
public class DepositRechargeActivity extends JRxActivity<DepositRechargePresenter> implements DepositRechargeContract.View {

    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recharge_desc)
    TextView mRechargeDesc;
    @BindView(R.id.wechat)
    SettingBottom mWechat;
    @BindView(R.id.alipay)
    SettingBottom mAlipay;
    @BindView(R.id.pay)
    Button mPay;
    @BindView(R.id.view_history)
    Button mViewHistory;
    @BindView(R.id.activity_deposit_recharge)
    LinearLayout mActivityDepositRecharge;

    /**
     * The chosen channel, PayInfo.ALIPAY or PayInfo.WECHAT.
     */
    private String payType = PayInfo.ALIPAY;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mToolbarTitle.setText(getString(R.string.sp_deposit_recharge));
        setToolBar(mToolbar, "");
        // The label changes only when a borrowing number came with the intent; for a plain deposit
        // recharge the layout's own text stays. With realPayAmount "12.50" the label reads the
        // late-fee string followed by " ¥12.50".
        if (getIntent().hasExtra("bookHisNo")) {
            mRechargeDesc.setText(getString(R.string.sp_late_fee) + " ¥" + getIntent().getStringExtra("realPayAmount"));
        }
        // Alipay starts selected to match payType's initial value; the two must agree, or the
        // highlighted row would differ from the channel that is sent.
        mAlipay.setSelected(true);
        mWechat.setOnSettingClickListener(new SettingBottom.OnSettingClickListener() {
            @Override
            public void onSettingClick(View clickView) {
                chooseChannel(PayInfo.WECHAT);
            }
        });
        mAlipay.setOnSettingClickListener(new SettingBottom.OnSettingClickListener() {
            @Override
            public void onSettingClick(View clickView) {
                chooseChannel(PayInfo.ALIPAY);
            }
        });
    }

    /**
     * The only place that changes the channel. Storing payType and reselecting both rows together
     * keeps exactly one row highlighted: the one whose constant equals type.
     */
    private void chooseChannel(String type) {
        payType = type;
        mWechat.setSelected(PayInfo.WECHAT.equals(type));
        mAlipay.setSelected(PayInfo.ALIPAY.equals(type));
    }

    @OnClick({R.id.pay, R.id.view_history})
    public void onLClick(View view) {
        switch (view.getId()) {
            case R.id.pay:
                // A late fee comes with its borrowing (bookHisNo) and amount from InLendingFragment;
                // a deposit recharge sends neither and the server works out the amount still due.
                mPay.setEnabled(false);
                // Both extras are read again on every tap. A missing extra becomes an empty string
                // before it reaches createPrePay, so the presenter never gets null. The button
                // disabled just above stays off until payResponse.
                String bookHisNo = getIntent().getStringExtra("bookHisNo");
                String amount = getIntent().getStringExtra("realPayAmount");
                // Arguments go in the order channel, the fixed "APP" value, amount, borrowing
                // number; the presenter's signature must keep that order.
                mPresenter.createPrePay(payType, "APP", amount == null ? "" : amount, bookHisNo == null ? "" : bookHisNo);
                break;
            case R.id.view_history:
                // Opens the payment history on top of this screen, which stays in the back stack.
                startActivity(new Intent(mActivity, HistoricalRecordActivity.class));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sp_deposit_recharge, menu);
        // Returning true lets the inflated menu, with its refund item, show in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sp_refund_deposit) {
            // In the refund preset the cancel button carries the refund out.
            final BorrowAlertDialog dialog = new BorrowAlertDialog(mActivity);
            dialog.confirmRefund();
            dialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                @Override
                public void onSure(BorrowAlertDialog d) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(BorrowAlertDialog d) {
                    // The dialog is closed before the request starts, so the server's answer
                    // arrives through refunds(ResponseResult) with no dialog left open.
                    dialog.dismiss();
                    mPresenter.refunds();
                }
            });
            return true;
        }
        // Any other item is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A prepay order hands its pay info to the provider; a refused one shows the server's message.
     */
    @Override
    public void showPrePay(ResponseResult<PayInfo> responseResult) {
        // Only code 0 counts as success. For any other code, result is never read and the server's
        // message is shown instead.
        if (responseResult.code != 0) {
            showMessage(responseResult.message);
            return;
        }
        PayInfo payInfo = responseResult.result;
        // The channel and prepared data come from the server's PayInfo, not from payType, so the
        // provider uses whatever channel the order was created for. A completed payment closes the
        // screen; an unfinished one leaves it open so the user can try again.
        PayProvider.pay(payInfo.type, payInfo.preInfo, new PayProvider.Callback() {
            @Override
            public void onResult(boolean paid) {
                if (paid) {
                    showMessage(getString(R.string.sp_pay_success));
                    finish();
                } else {
                    showMessage(getString(R.string.sp_pay_unfinished));
                }
            }
        });
    }

    @Override
    public void payResponse() {
        // The only place that turns the pay button back on after onLClick disabled it.
        mPay.setEnabled(true);
    }

    @Override
    public void refunds(ResponseResult result) {
        // The server's message is shown whatever the outcome, and the screen stays open.
        showMessage(result.message);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_recharge;
    }

    /**
     * Left empty: this screen shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
