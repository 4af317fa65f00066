/*
 * Shows the price breakdown for a pending payment passed in as an Obligation, and lets the user
 * pick a payment channel, a coupon and, for installment orders with a deposit, whether to pay the
 * deposit or the balance. init reads the Obligation from the launching intent, and initObligation
 * fills the views and the fields intentPrice, intentClassName, intentPaytype and type according to
 * the pay type. A coupon chosen in MyDiscountCouponActivity comes back through onActivityResult,
 * which recomputes finalPrice and intentPrice. The pay button then hands those fields to
 * ConfirmPayActivity, either directly or after the presenter checks the coupon. A successful
 * payment, reported by ConfirmPayActivity's result or by a PaySuccessEvent on the RxBus, posts
 * ApplyPaySuccessEvent and closes the screen.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.bm.libraryloveclass.mvp.model.bean.ApplyExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.bm.libraryloveclass.mvp.model.bean.Obligation;
import com.cj.bm.libraryloveclass.mvp.model.event.ApplyPaySuccessEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.PaySuccessEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.PayDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.PayDetailContract;
import com.cj.bm.libraryloveclass.view.DashedLineView;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.bm.libraryloveclass.widget.MyAlertDialog;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PayDetailActivity extends JRxActivity<PayDetailPresenter> implements PayDetailContract.View,
        View.OnClickListener {
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.text_right)
    TextView textRight;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textView_courseName)
    TextView textViewCourseName;

    @BindView(R.id.textView_coursePrice)
    TextView textViewCoursePrice;


    @BindView(R.id.textView_discount)
    TextView textViewDiscount;
    @BindView(R.id.linearLayout_down)
    LinearLayout linearLayoutDown;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.relative_discount)
    RelativeLayout relativeDiscount;
    @BindView(R.id.activity_pay_detail_dashedLine)
    DashedLineView activityPayDetailDashedLine;
    @BindView(R.id.activity_pay_detail_linear)
    LinearLayout activityPayDetailLinear;
    @BindView(R.id.textView_downMoney)
    TextView textViewDownMoney;
    @BindView(R.id.textView_allMoney)
    TextView textViewAllMoney;
    @BindView(R.id.textView_totalMoney)
    TextView textViewTotalMoney;
    @BindView(R.id.textView_final)
    TextView textViewFinal;
    @BindView(R.id.activity_pay_detail_relative1)
    RelativeLayout relativeAli;

    @BindView(R.id.activity_pay_detail_relative2)
    RelativeLayout relativeWechat;

    @BindView(R.id.button_pay)
    Button buttonPay;

    @BindView(R.id.imageView_wechat)
    ImageView imageViewWechat;



    @BindView(R.id.imageView_alipay)
    ImageView imageViewAli;
    @BindView(R.id.textView_discountFinal)
    TextView textViewDiscountFinal;
    @BindView(R.id.dashedLine)
    DashedLineView dashedLine;
    @BindView(R.id.relative_discount_final)
    RelativeLayout relativeDiscountFinal;

    /**
     * Serves both as the request code for the coupon picker and as the result code that picker
     * must return; onActivityResult applies a coupon only when both are 100.
     */
    public static final int REQUEST_CODE = 100;
    @BindView(R.id.textView_totalMoney_title)
    TextView textViewTotalMoneyTitle;

    /**
     * Request code for ConfirmPayActivity; a RESULT_OK answer to it is treated as a finished
     * payment.
     */
    public static final int PAY_REQUEST_CODE = 200;
    /**
     * Defaults to the label of the first channel row (relativeAli), matching the indicator state
     * before any row is tapped; onViewClicked replaces it.
     */
    private String   intentPayStyle = "支付宝";
    private String intentClassName;
    /**
     * "1" while the deposit is selected and "2" for the balance; sent as the "type" extra and also
     * compared with "CLASS" and "EXAM" in showDialog.
     */
    private String type;
    /**
     * Empty or null both mean no coupon: showDialog clears it to "" and the deposit toggle to
     * null, and the pay button tests it with TextUtils.isEmpty.
     */
    private String coupons_id;
    /**
     * Price after the coupon, clamped at zero; set in onActivityResult and recomputed without a
     * discount in showDialog.
     */
    private double finalPrice;
    /**
     * Derived from the obligation's pay type in initObligation: "1" becomes "5", "2" becomes "3",
     * "3" becomes "4".
     */
    private String intentPaytype;
    /**
     * The amount shown on the pay button and sent to ConfirmPayActivity; every place that changes
     * the price also updates it.
     */
    private double intentPrice;
    private Obligation obligation;
    private DecimalFormat df;
    /**
     * Coupon amount kept as text, "0" when none is applied; it is parsed each time a price is
     * computed.
     */
    private String discount = "0";
    private Apply apply;
    private ApplyExam exam;
    private String id;
    private String class_id;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Held so onDestroy can cancel the PaySuccessEvent subscription.
     */
    private Disposable paySuccessDisposable;



    /**
     * df must exist before initObligation, which formats every price with it; the Obligation is
     * read from the "bundle" extra under the key "CLASS", so the launching intent has to carry
     * both.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.pay_detail));
        setToolBar(toolbar, "");
        // Always two decimals and at least one integer digit, e.g. 12.5 is shown as "12.50" and
        // 0.3 as "0.30".
        df = new DecimalFormat("######0.00");
        initRxBus();
        obligation = (Obligation) getIntent().getBundleExtra("bundle").getSerializable("CLASS");
        initObligation();
        relativeDiscount.setOnClickListener(this);
    }

    /**
     * Reacts to each PaySuccessEvent on the schedulers set by RxUtil.defalutFlowableSchedule by
     * reposting it as ApplyPaySuccessEvent and closing this screen, the same outcome as a
     * RESULT_OK from ConfirmPayActivity.
     */
    private void initRxBus() {
        paySuccessDisposable = RxBus.getInstance()
                .toFlowable(PaySuccessEvent.class)
                .compose(RxUtil.defalutFlowableSchedule())
                .subscribe(new Consumer< PaySuccessEvent >() {
                    @Override
                    public void accept(@NonNull PaySuccessEvent paySuccessEvent) throws Exception{
                        RxBus.getInstance()
                                .post(new ApplyPaySuccessEvent());
                        finish();
                    }
                });
    }

    /**
     * Back is intercepted: the superclass back handling runs only from the dialog's sure callback,
     * while cancel just dismisses the dialog and keeps the user on this screen.
     */
    @Override
    public void onBackPressedSupport() {
        BorrowAlertDialog borrowAlertDialog = new BorrowAlertDialog(mActivity);
        borrowAlertDialog.cancelPay();
        borrowAlertDialog.setmAlertInfo("您确定不继续进行支付了吗？");
        borrowAlertDialog.setSureListener(new BorrowAlertDialog.SureLintener() {
            @Override
            public void onSure(BorrowAlertDialog dialog) {
                borrowAlertDialog.dismiss();
                PayDetailActivity.super.onBackPressedSupport();
            }

            @Override
            public void onCancel(BorrowAlertDialog dialog) {
                borrowAlertDialog.dismiss();
            }
        });
    }

    /**
     * Chooses the layout and the base amount from the obligation's pay type; a pay type other than
     * "1", "2" or "3" leaves the prices, intentPaytype and intentClassName at their defaults. The
     * coupon summary row is hidden because no coupon has been picked yet.
     */
    private void initObligation() {
        id = obligation.getId();
        textViewCourseName.setText(obligation.getName());//课程名字
        activityPayDetailLinear.setVisibility(View.GONE);
        switch (obligation.getPayType()) {
            // Damage fee: no coupon row and no discount line, so the amount paid is the real pay
            // amount itself, e.g. 30 gives a button showing 30.00.
            case "1":
                //图书损坏金
                relativeDiscount.setVisibility(View.GONE);
                textViewCoursePrice.setVisibility(View.VISIBLE);
                linearLayoutDown.setVisibility(View.GONE);
                textViewCoursePrice.setText("¥" + df.format(obligation.getRealPayAmount()));
                textViewTotalMoney.setText("¥" + df.format(obligation.getRealPayAmount()));//订单总价
                // discount is still its initial "0" here, so the final line equals the total.
                textViewFinal.setText("¥" + df.format(obligation.getRealPayAmount() - Integer.parseInt(discount)));
                textViewDiscountFinal.setText("- ¥" + discount);
                intentPrice = obligation.getRealPayAmount() - Double.parseDouble(discount);
                buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                textViewCourseName.setText("图书损坏金");
                textViewTotalMoneyTitle.setText("图书损坏金");
                relativeDiscountFinal.setVisibility(View.GONE);
                dashedLine.setVisibility(View.GONE);
                intentClassName = "图书损坏金";
                intentPaytype = "5";
                break;
            // Installment order; the layout depends on whether a deposit is set.
            case "2":
                //分期
                intentPaytype = "3";
                // With a deposit the deposit/full toggle is shown and the balance (linearLayout2)
                // starts selected; the toggle listeners are registered only in this branch, so
                // onClick reaches the two toggles only for such orders.
                if (obligation.getDetails().getDownpayment() != 0) {//如果有定金，显示定金的模式
                    textViewCoursePrice.setVisibility(View.GONE);
                    linearLayoutDown.setVisibility(View.VISIBLE);
                    relativeDiscountFinal.setVisibility(View.VISIBLE);
                    dashedLine.setVisibility(View.VISIBLE);

                    textViewDownMoney.setText("¥" + df.format(obligation.getDetails().getDownpayment()));//定金
                    textViewAllMoney.setText("¥" + df.format(obligation.getRealPayAmount()));//分期全款

                    linearLayout2.setSelected(true);
                    linearLayout1.setOnClickListener(this);
                    linearLayout2.setOnClickListener(this);

                    textViewDownMoney.setText("¥" + df.format(obligation.getDetails().getDownpayment()));//定金
                    textViewAllMoney.setText("¥" + df.format(obligation.getRealPayAmount()));//分期全款

                    textViewTotalMoney.setText("¥" + df.format(obligation.getRealPayAmount()));//订单总价
                    textViewFinal.setText("¥" + df.format(obligation.getRealPayAmount() - Integer.parseInt(discount)));
                    textViewDiscountFinal.setText("- ¥" + discount);
                    intentPrice = obligation.getRealPayAmount() - Double.parseDouble(discount);
                    buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                    relativeDiscount.setVisibility(View.VISIBLE);
                    // The balance is selected at first, so its name is what gets sent.
                    intentClassName = obligation.getName() + "尾款";
                    textViewTotalMoneyTitle.setText(obligation.getName() + "尾款");
                    type = "2";
                } else {
                    textViewCoursePrice.setVisibility(View.VISIBLE);
                    linearLayoutDown.setVisibility(View.GONE);
                    textViewCoursePrice.setText("¥" + df.format(obligation.getDetails().getMaterials() + obligation.getDetails().getMoney()));//课程分期价格（资料费+学费）
                    textViewTotalMoney.setText("¥" + df.format(obligation.getDetails().getMaterials() + obligation.getDetails().getMoney()));//订单总价
                    textViewFinal.setText("¥" + df.format(obligation.getDetails().getMaterials() + obligation.getDetails().getMoney() - Integer.parseInt(discount)));
                    textViewDiscountFinal.setText("- ¥" + discount);
                    intentPrice = obligation.getDetails().getMaterials() + obligation.getDetails().getMoney() - Double.parseDouble(discount);
                    buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                    textViewCourseName.setText(obligation.getName() + "尾款支付");
                    textViewTotalMoneyTitle.setText(obligation.getName() + "尾款");
                    intentClassName = obligation.getName() + "尾款";
                    type = "2";
                }
                break;
            // Full payment: coupon row and discount line are hidden, and the real pay amount is
            // charged as is.
            case "3":
                relativeDiscount.setVisibility(View.GONE);
                relativeDiscountFinal.setVisibility(View.GONE);
                dashedLine.setVisibility(View.GONE);
                textViewCoursePrice.setVisibility(View.VISIBLE);
                linearLayoutDown.setVisibility(View.GONE);
                textViewCoursePrice.setText("¥" + df.format(obligation.getRealPayAmount()));//课程全款
                textViewTotalMoney.setText("¥" + df.format(obligation.getRealPayAmount()));//订单总价
                textViewFinal.setText("¥" + df.format(obligation.getRealPayAmount() - Integer.parseInt(discount)));
                textViewDiscountFinal.setText("- ¥" + discount);
                intentPrice = obligation.getRealPayAmount() - Double.parseDouble(discount);
                buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                intentClassName = obligation.getName();
                intentPaytype = "4";
                break;
        }

    }

    /**
     * Fills the same full-price layout from apply instead of the obligation and subtracts the
     * current discount; the course name it reads also becomes the name sent on.
     */
    private void initClassPay() {
        id = String.valueOf(apply.getId());
        class_id = String.valueOf(apply.getClass_id());
        intentClassName = apply.getClass_name();
        textViewCourseName.setText(intentClassName);
        textViewCoursePrice.setText("¥" + df.format(apply.getMoney()));//课程全款
        activityPayDetailLinear.setVisibility(View.GONE);

        textViewTotalMoney.setText("¥" + df.format(apply.getMoney()));//订单总价
        textViewDiscountFinal.setText("- ¥" + discount);
        textViewFinal.setText("¥" + df.format(apply.getMoney() - Integer.parseInt(discount)));
        intentPrice = apply.getMoney() - Double.parseDouble(discount);
        buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
    }

    /**
     * Same as initClassPay but fed from exam, with the exam id stored in class_id.
     */
    private void initExamPay() {
        id = String.valueOf(exam.getId());
        class_id = String.valueOf(exam.getExam_id());
        intentClassName = exam.getE_name();
        textViewCourseName.setText(intentClassName);
        textViewCoursePrice.setText("¥" + df.format(exam.getMoney()));//课程全款
        activityPayDetailLinear.setVisibility(View.GONE);
        textViewTotalMoney.setText("¥" + df.format(exam.getMoney()));//订单总价
        textViewDiscountFinal.setText("- ¥" + discount);
        textViewFinal.setText("¥" + df.format(exam.getMoney() - Integer.parseInt(discount)));
        intentPrice = exam.getMoney() - Double.parseDouble(discount);
        buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void tokenExpire() {

    }



    /**
     * Pay either goes straight to confirmation when no coupon is held, or asks the presenter to
     * check the coupon first; the two channel rows swap their indicator images and store the
     * matching label in intentPayStyle.
     */
    @OnClick({R.id.button_pay, R.id.activity_pay_detail_relative1, R.id.activity_pay_detail_relative2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_pay:
                if (TextUtils.isEmpty(coupons_id)) {
                    intent();
                } else {
                    mPresenter.checkCoupons(coupons_id);
                }
                break;
            case R.id.activity_pay_detail_relative1:
                imageViewAli.setImageResource(R.drawable.bluepointall);
                imageViewWechat.setImageResource(R.drawable.graypoint);
                intentPayStyle = "支付宝";
                break;
            case R.id.activity_pay_detail_relative2:
                imageViewAli.setImageResource(R.drawable.graypoint);
                imageViewWechat.setImageResource(R.drawable.bluepointall);
                intentPayStyle = "微信";
                break;
        }
    }

    /**
     * The presenter's success callback; the message is ignored and confirmation starts at once.
     */
    @Override
    public void checkCoupons(String message) {
        intent();
    }

    /**
     * On confirming, the coupon is dropped: coupons_id and discount are cleared, finalPrice is
     * recomputed from the obligation with no discount, and the button and final line show it.
     * Example: an installment with no deposit, materials 200 and money 800, gives finalPrice 1000
     * and "1000.00".
     */
    @Override
    public void showDialog(String msg) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setRedAlert("提示", msg, null, "确定");
        dialog.setSureListener(new MyAlertDialog.SureLintener() {
            @Override
            public void onSure(MyAlertDialog dialog) {
                dialog.dismiss();
                activityPayDetailLinear.setVisibility(View.GONE);
                coupons_id = "";
                discount = "0";
                textViewDiscountFinal.setText("- ¥" + df.format(Double.parseDouble(discount)));
                // finalPrice still holds the previous value here; the line is set again below once
                // it has been recomputed.
                textViewFinal.setText("¥" + df.format(finalPrice));
                switch (obligation.getPayType()) {
                    case "1":
                    case "3":
                        finalPrice = obligation.getRealPayAmount();
                        break;
                    case "2":
                        if (obligation.getDetails().getDownpayment() == 0) {

                            finalPrice = obligation.getDetails().getMaterials() + obligation
                                    .getDetails()
                                    .getMoney();
                        } else {
                            finalPrice = obligation.getRealPayAmount();
                        }
                        break;
                }
                intentPrice = finalPrice;
                buttonPay.setText("立即支付" + df.format(finalPrice) + "元");
                textViewFinal.setText("¥" + df.format(finalPrice));

                // When type names a class or exam order, the apply or exam figures overwrite the
                // obligation-based ones just set.
                if (TextUtils.equals(type, "CLASS")) {
                    initClassPay();

                } else if (TextUtils.equals(type, "EXAM")) {
                    initExamPay();
                }

            }
        });
    }


    /**
     * Passes the current state to ConfirmPayActivity as extras; intentPrice goes as a double, and
     * coupons_id may be null or empty when no coupon is held. On API 21 and above the start uses a
     * scene transition animation.
     */
    public void intent() {
        Intent intent = new Intent();
        intent.setClass(mActivity, ConfirmPayActivity.class);
        intent.putExtra("discount", discount);
        intent.putExtra("intentClassName", intentClassName);
        intent.putExtra("intentPayStyle", intentPayStyle);
        intent.putExtra("intentPaytype", intentPaytype);
        intent.putExtra("intentPrice", intentPrice);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("coupons_id", coupons_id);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivityForResult(intent, PAY_REQUEST_CODE,
                    ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
        } else {
            startActivityForResult(intent, PAY_REQUEST_CODE);
        }
    }

    /**
     * Handles the coupon row and the deposit/balance toggles registered in initObligation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Deposit selected: the amount becomes the deposit alone and any coupon is removed,
            // with its rows hidden, so coupons apply only to the balance. Example: deposit 100
            // gives a button amount of 100.00.
            case R.id.linearLayout1:
                linearLayout1.setSelected(true);
                linearLayout2.setSelected(false);
                relativeDiscount.setVisibility(View.GONE);
                relativeDiscountFinal.setVisibility(View.GONE);
                dashedLine.setVisibility(View.GONE);
                textViewTotalMoney.setText("¥" + df.format(obligation.getDetails().getDownpayment()));//订单总价
                textViewFinal.setText("¥" + df.format(obligation.getDetails().getDownpayment()));
                textViewDiscountFinal.setText("- ¥0.0");
                intentPrice = obligation.getDetails().getDownpayment() - Double.parseDouble(discount);
                buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                intentClassName = obligation.getName() + "订金";
                type = "1";

                // The discount is reset here, and intentPrice is recomputed below; that second
                // value, equal to the deposit, is the one sent.
                discount = "0";
                coupons_id = null;
                textViewDiscountFinal.setText("- ¥" + df.format(Double.parseDouble(discount)));
                intentPrice = obligation.getDetails().getDownpayment() - Double.parseDouble(discount);
                buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                activityPayDetailLinear.setVisibility(View.GONE);
                textViewTotalMoneyTitle.setText("预付定金");
                break;
            // Balance selected: the full real pay amount minus the current discount is restored.
            // After a deposit selection discount is already "0", so a coupon has to be picked
            // again.
            case R.id.linearLayout2:
                linearLayout1.setSelected(false);
                linearLayout2.setSelected(true);
                relativeDiscount.setVisibility(View.VISIBLE);
                relativeDiscountFinal.setVisibility(View.VISIBLE);
                dashedLine.setVisibility(View.VISIBLE);
                textViewTotalMoney.setText("¥" + df.format(obligation.getRealPayAmount()));//订单总价
                textViewFinal.setText("¥" + df.format(obligation.getRealPayAmount() - Double.parseDouble(discount)));
                textViewDiscountFinal.setText("- ¥" + discount);
                intentPrice = obligation.getRealPayAmount() - Double.parseDouble(discount);
                buttonPay.setText("立即支付" + df.format(intentPrice) + "元");
                intentClassName = obligation.getName() + "尾款";
                type = "2";
                textViewTotalMoneyTitle.setText(obligation.getName() + "尾款");
                break;
            // Opens the coupon picker tagged with its caller; the choice arrives in
            // onActivityResult under REQUEST_CODE.
            case R.id.relative_discount:
                Intent intent = new Intent(mActivity, MyDiscountCouponActivity.class);
                intent.putExtra("from", "PayDetailActivity");
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    /**
     * Applies a chosen coupon or closes the screen after a finished payment, depending on the
     * request and result codes.
     */
    @SuppressWarnings("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) {
            MyDiscountCoupon myDiscountCoupon = (MyDiscountCoupon) data.getBundleExtra("bundle")
                    .getSerializable("data");
            coupons_id = String.valueOf(myDiscountCoupon.getCoupons_id());
            activityPayDetailLinear.setVisibility(View.VISIBLE);
            String myDiscountCouponName = myDiscountCoupon.getName();
            // If the coupon name contains the coupon suffix text, it is cut at the last occurrence
            // of that suffix's first character, e.g. "X" followed by the suffix is shown as just
            // "X".
            if (myDiscountCouponName.contains("优惠券")) {
                int index = myDiscountCouponName.lastIndexOf("优");
                myDiscountCouponName = myDiscountCouponName.substring(0, index);
            }
            textViewDiscount.setText(myDiscountCouponName);
            discount = myDiscountCoupon.getMoney();
            textViewDiscountFinal.setText("- ¥" + df.format(Double.parseDouble(discount)));

            // Uses the same base amount per pay type as initObligation and clamps the discounted
            // price at zero. Example: base 30 with coupon "50" gives 0.0, and with coupon "5.5"
            // gives sub(30, 5.5) = 24.5. For other pay types finalPrice keeps its previous value.
            switch (obligation.getPayType()) {
                case "1":
                case "3":
                    finalPrice = obligation.getRealPayAmount() - Double.parseDouble(discount) < 0 ? 0.0 :
                            sub(obligation.getRealPayAmount(), Double
                                    .parseDouble(discount));//订单总价
                    break;
                case "2":
                    if (obligation.getDetails().getDownpayment() == 0) {
                        finalPrice = obligation.getDetails().getMaterials() + obligation.getDetails()
                                .getMoney() - Double.parseDouble(discount) < 0 ? 0.0 :
                                sub(obligation.getDetails().getMaterials() + obligation
                                        .getDetails().getMoney(), Double
                                        .parseDouble(discount));//订单总价
                    } else {
                        finalPrice = obligation.getRealPayAmount() - Double.parseDouble(discount) < 0 ? 0.0 :
                                sub(obligation.getRealPayAmount(), Double
                                        .parseDouble(discount));
                    }
                    break;
            }

            textViewFinal.setText("¥" + df.format(finalPrice));
            intentPrice = finalPrice;
            buttonPay.setText("立即支付" + df.format(finalPrice) + "元");
        }

        // Payment confirmed: the same success event as the RxBus path is posted before finishing.
        if (requestCode == PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            RxBus.getInstance()
                    .post(new ApplyPaySuccessEvent());
            finish();
        }
    }

    /**
     * Subtracts through decimal strings so the result carries no binary rounding noise, e.g.
     * sub(0.3, 0.1) returns 0.2, while plain 0.3 - 0.1 gives 0.19999999999999998.
     */
    public double sub(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2)
                .doubleValue();
    }

    /**
     * Cancels the RxBus subscription so a later PaySuccessEvent no longer reaches this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.cancelDisposable(paySuccessDisposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
