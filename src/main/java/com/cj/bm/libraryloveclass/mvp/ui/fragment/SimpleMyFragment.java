/*
 * The account tab: onResume reads tokenId from shared preferences and either resets the header to
 * its logged-out look or asks MyPresenter for the user info and the deposit. The view callbacks
 * showContent, toPayDeposit and tokenExpire then write into the header views. All row clicks go to
 * onViewClicked, which lets help and settings through at once and checks the token for the rest.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.MyPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HelpActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyApplyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyDiscountCouponActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyOrderActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PaymentRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SettingActivity;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.text.DecimalFormat;

/**
 * 我的 (tab 4): the account header and deposit, with one row per screen of the user's own. Rows
 * other than help and settings need a login; without a tokenId they open LoginActivity instead.
 * The header is loaded again every time the screen resumes, so logging in, logging off or editing
 * the info shows when the user comes back.
 */
public class SimpleMyFragment extends JRxFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_my_head)
    RelativeLayout relativeMyHead;
    @BindView(R.id.image_my_avatar)
    ImageView imageMyAvatar;
    @BindView(R.id.textView_my_name)
    TextView textViewMyName;
    @BindView(R.id.textView_my_sign)
    TextView textViewMySign;
    @BindView(R.id.relative_my_deposit)
    RelativeLayout relativeMyDeposit;
    @BindView(R.id.textView_my_deposit)
    TextView textViewMyDeposit;

    public static SimpleMyFragment getInstance() {
        SimpleMyFragment fragment = new SimpleMyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_my;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Only sets up the toolbar, clearing its navigation icon and setting the title from
     * R.string.my; no data is requested here.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbar.setNavigationIcon(null);
        toolbarTitle.setText(getString(R.string.my));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default is null here but an empty string in onViewClicked; TextUtils.isEmpty treats
        // both as logged out.
        String token = SharedPreferenceTools.getString(_mActivity, "tokenId", null);
        if (TextUtils.isEmpty(token)) {
            showLoggedOut();
            return;
        }
        // Two separate requests: showContent writes only avatar, name and sign, and toPayDeposit
        // writes only the deposit line, so the order in which the answers arrive does not matter.
        mPresenter.myInfo();
        mPresenter.toPayDeposit();
    }

    /**
     * Resets every header view the callbacks write (default avatar, the click-to-login prompt as
     * name, empty sign and deposit text), so nothing of a previous account stays on screen.
     */
    private void showLoggedOut() {
        imageMyAvatar.setImageResource(R.drawable.moren);
        textViewMyName.setText(getString(R.string.sm_click_login));
        textViewMySign.setText("");
        textViewMyDeposit.setText("");
    }

    @Override
    public void showContent(MyInfo myInfo) {
        // Loads userIcon into the avatar as a circle, with moren as the fallback image.
        ImageUtil.setCircleImage(imageMyAvatar, myInfo.userIcon, R.drawable.moren, false);
        // Nickname first, then the real name, then the phone number.
        String name = myInfo.nickName;
        // Example: nickName empty and userRealName "A" shows "A"; if both are empty the mobile
        // number is shown, and if that is empty too the name line ends up blank.
        if (TextUtils.isEmpty(name)) {
            name = myInfo.userRealName;
        }
        if (TextUtils.isEmpty(name)) {
            name = myInfo.mobileNo;
        }
        textViewMyName.setText(name);
        textViewMySign.setText(myInfo.userSign);
    }

    @Override
    public void toPayDeposit(ResponseResult<MyInfo> responseResult) {
        // Any nonzero code leaves the deposit text as it was, whether blank from the logged-out
        // state or an earlier amount.
        if (responseResult.code != 0) {
            return;
        }
        // userDeposit is the deposit paid; the model turns a missing one into 0.
        double paid = responseResult.result.userDeposit;
        // Example: userDeposit 99.5 is formatted by the 0.00 pattern as "99.50" and put into
        // sm_deposit_paid; 0 or a negative value shows sm_deposit_none instead.
        if (paid > 0) {
            textViewMyDeposit.setText(getString(R.string.sm_deposit_paid, new DecimalFormat("0.00").format(paid)));
        } else {
            textViewMyDeposit.setText(getString(R.string.sm_deposit_none));
        }
    }

    /**
     * An expired token looks the same as no token on screen; the stored tokenId itself is not
     * touched here.
     */
    @Override
    public void tokenExpire() {
        showLoggedOut();
    }

    @OnClick({R.id.relative_my_head, R.id.textView_my_info, R.id.textView_my_borrow, R.id.textView_my_qrCode,
            R.id.textView_my_apply, R.id.textView_my_order, R.id.textView_my_discount, R.id.textView_my_payment,
            R.id.relative_my_deposit, R.id.textView_my_help, R.id.textView_my_setting})
    public void onViewClicked(View view) {
        // Read on every click, so a login or log-off in between is taken into account.
        String token = SharedPreferenceTools.getString(_mActivity, "tokenId", "");
        Intent intent = new Intent();
        // First switch: help and settings open without a login check and return.
        switch (view.getId()) {
            case R.id.textView_my_help:
                intent.setClass(_mActivity, HelpActivity.class);
                startActivity(intent);
                return;
            case R.id.textView_my_setting:
                intent.setClass(_mActivity, SettingActivity.class);
                startActivity(intent);
                return;
        }
        // Every other bound id needs a token; without one the user goes to LoginActivity and the
        // row's own screen is not opened.
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(_mActivity, LoginActivity.class));
            return;
        }
        // The head and the info row both open MyInfoActivity. Each of the eleven ids in the
        // OnClick list has a case here or in the first switch, so intent always has a class when
        // it is started; a new id needs a case too.
        switch (view.getId()) {
            case R.id.relative_my_head:
            case R.id.textView_my_info:
                intent.setClass(_mActivity, MyInfoActivity.class);
                break;
            case R.id.textView_my_borrow:
                intent.setClass(_mActivity, MyBorrowActivity.class);
                break;
            case R.id.textView_my_qrCode:
                intent.setClass(_mActivity, MyQRCodeActivity.class);
                break;
            case R.id.textView_my_apply:
                intent.setClass(_mActivity, MyApplyActivity.class);
                break;
            case R.id.textView_my_order:
                intent.setClass(_mActivity, MyOrderActivity.class);
                break;
            case R.id.textView_my_discount:
                intent.setClass(_mActivity, MyDiscountCouponActivity.class);
                // The coupon list, not a coupon pick for a payment.
                intent.putExtra("from", "MainActivity");
                break;
            case R.id.textView_my_payment:
                intent.setClass(_mActivity, PaymentRecordActivity.class);
                break;
            case R.id.relative_my_deposit:
                intent.setClass(_mActivity, DepositRechargeActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * This screen shows no loading indicator; both hooks are left empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
