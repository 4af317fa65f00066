/*
 * Shows an order summary and starts its payment. init copies the order details from the intent
 * extras and shows the name, discount, pay style and price, with amounts formatted to two
 * decimals. The confirm button disables itself, chooses the payment channel from the pay style and
 * the presenter call from intentPaytype, and sends the formatted amount. showPrePay receives the
 * server's prepay result and passes it to PayProvider, whose callback reports, closes or stays.
 * payResponse is the only shown place that enables the button again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.event.PaySuccessEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.ConfirmPayPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ConfirmPayContract;
import com.cj.jcore.component.RxBus;

import java.text.DecimalFormat;

import billing.PayProvider;

/**
 * 确认支付, opened by PayDetailActivity.intent() for result (request 200). Paying creates the prepay
 * order for the order type (intentPaytype "5" book damage, "4" full payment of an exam, "3" class
 * instalment with deposit/balance type and coupon) and hands it to the provider of the chosen
 * channel (支付宝 A01 / 微信 A02). Only a paid order ends the screen with RESULT_OK.
 */
public class ConfirmPayActivity extends JRxActivity<ConfirmPayPresenter> implements ConfirmPayContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_confirmName)
    TextView textViewConfirmName;
    @BindView(R.id.textView_confirmDiscount)
    TextView textViewConfirmDiscount;
    @BindView(R.id.textView_confirmPayStyle)
    TextView textViewConfirmPayStyle;
    @BindView(R.id.textView_confirmPrice)
    TextView textViewConfirmPrice;
    @BindView(R.id.button_confirmPay)
    Button buttonConfirmPay;

    /**
     * Kept as text from the extras and parsed only for display; it is not sent with the payment.
     */
    private String discount;
    private String intentClassName;
    private String intentPayStyle;
    private String intentPaytype;
    /**
     * Falls back to 0 when the "intentPrice" extra is missing.
     */
    private double intentPrice;
    private String type;
    private String id;
    /**
     * Used only by the class-payment branch of onViewClicked.
     */
    private String coupons_id;
    private DecimalFormat df;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.sp_confirm_pay));
        setToolBar(toolbar, "");
        // The pattern always gives exactly two decimals and at least one integer digit, so 12.5
        // becomes "12.50" and 0.456 becomes "0.46".
        df = new DecimalFormat("######0.00");
        discount = getIntent().getStringExtra("discount");
        intentClassName = getIntent().getStringExtra("intentClassName");
        intentPayStyle = getIntent().getStringExtra("intentPayStyle");
        intentPaytype = getIntent().getStringExtra("intentPaytype");
        intentPrice = getIntent().getDoubleExtra("intentPrice", 0);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        coupons_id = getIntent().getStringExtra("coupons_id");

        textViewConfirmName.setText(intentClassName);
        // A null or empty discount shows "- ¥0.00", "3" shows "- ¥3.00", and a non-numeric value
        // throws NumberFormatException.
        textViewConfirmDiscount.setText("- ¥" + df.format(TextUtils.isEmpty(discount) ? 0 : Double.parseDouble(discount)));
        textViewConfirmPayStyle.setText(intentPayStyle);
        textViewConfirmPrice.setText("¥" + df.format(intentPrice));
    }

    @OnClick(R.id.button_confirmPay)
    public void onViewClicked(View view) {
        // Any pay style other than exactly "微信", including a missing one, pays through Alipay.
        String payType = TextUtils.equals(intentPayStyle, "微信") ? PayInfo.WECHAT : PayInfo.ALIPAY;
        // The amount is sent in the same format as shown, so a price of 99.999 is charged as
        // "100.00".
        String realPayAmount = df.format(intentPrice);
        // The button is disabled before the request so a second tap cannot start a second order
        // while the first is pending.
        buttonConfirmPay.setEnabled(false);
        // String.valueOf turns a missing type into "null", so it falls to the default branch
        // instead of the switch throwing on null.
        switch (String.valueOf(intentPaytype)) {
            case "5":
                //图书损坏金
                mPresenter.createBookPrePay(payType, "APP", realPayAmount, id);
                break;
            case "4":
                //考试全款
                mPresenter.createExamPrePay(payType, "APP", realPayAmount, id);
                break;
            default:
                //课程分期: type "1" 定金 / "2" 尾款, with the coupon
                mPresenter.createClassPrePay(payType, "APP", realPayAmount, id, type, coupons_id);
                break;
        }
    }

    /**
     * The prepay order goes to the provider; a refused one shows the server's message.
     */
    @Override
    public void showPrePay(ResponseResult<PayInfo> payInfo) {
        // A non-zero code means the server refused the order; the provider is never called and the
        // screen stays open.
        if (payInfo.code != 0) {
            showMessage(payInfo.message);
            return;
        }
        // The channel used comes from the server's reply (info.type), not directly from the style
        // the user picked.
        final PayInfo info = payInfo.result;
        PayProvider.pay(info.type, info.preInfo, new PayProvider.Callback() {
            @Override
            public void onResult(boolean paid) {
                if (!paid) {
                    // An unfinished payment sets no result and leaves the screen open for another
                    // attempt.
                    showMessage(getString(R.string.sp_pay_unfinished));
                    return;
                }
                // WeChat reports the payment through its callback, posted as PaySuccessEvent.
                if (PayInfo.WECHAT.equals(info.type)) {
                    RxBus.getInstance().post(new PaySuccessEvent());
                }
                showMessage(getString(R.string.sp_pay_success));
                // RESULT_OK is set only on this path, so the opener sees success only for a paid
                // order.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void payResponse() {
        buttonConfirmPay.setEnabled(true);
    }

    @Override
    public void tokenExpire() {
        // No result is set here, so the opener receives Android's default RESULT_CANCELED.
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
