/*
 * Runs the sign-up screen, collecting phone, SMS code, password and confirmation, and passes them
 * to a presenter that answers through the view callbacks. The register button is enabled only
 * while all four trimmed fields are non-empty. The first valid register tap asks the presenter to
 * check password strength, and its checkPassword callback then sends the registration. Every later
 * tap registers directly. A code request shows the returned code and starts a 60-second countdown
 * on the request button. The countdown's Disposable is shared between countDown and onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.presenter.RegisterPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RegisterContract;
import com.cj.bm.libraryloveclass.utils.SnackUtil;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends JRxActivity<RegisterPresenter> implements RegisterContract.View, TextWatcher {

    /**
     * Length of the SMS countdown in seconds, and also the first number shown on the request
     * button.
     */
    private static final int COUNT_DOWN = 60;
    @BindView(R.id.look_phone)
    ImageView mLookPhone;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.verification_code)
    EditText mVerificationCode;
    @BindView(R.id.request_code)
    TextView mRequestCode;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.look)
    ImageView mLook;
    @BindView(R.id.password_again)
    EditText mPasswordAgain;
    @BindView(R.id.look_again)
    ImageView mLookAgain;
    @BindView(R.id.agreement_check)
    CheckBox mAgreementCheck;
    @BindView(R.id.agreement_info)
    TextView mAgreementInfo;
    @BindView(R.id.register)
    Button mRegister;
    @BindView(R.id.textView_protocol)
    TextView textViewProtocol;
    @BindView(R.id.text_message)
    TextView textMessage;//密码强度提示框
    //首次点击注册时先验证密码强度
    private int index = 1;

    /**
     * Holds the running countdown subscription. It is replaced when a new countdown subscribes and
     * cancelled on completion, on error and in onDestroy.
     */
    Disposable mDisposable;

    /**
     * These four are captured when register is tapped and reused by the checkPassword callback, so
     * the request sends the values that passed local checks rather than whatever the fields hold
     * later.
     */
    private String phoneNum;
    private String vCode;
    private String pwd;
    private String confirmPwd;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // One watcher serves all four fields. afterTextChanged re-reads every field, so it does
        // not matter which field fired.
        mPhone.addTextChangedListener(this);
        mVerificationCode.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);
        mPasswordAgain.addTextChangedListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        // The weak-password reply is shown inline under the password rather than through the base
        // handler. Nothing in the shown code hides textMessage again once it is visible.
        if (msg.contains("您输入的密码是弱密码！")) {
            textMessage.setVisibility(View.VISIBLE);
            textMessage.setText("密码过弱");
        } else {
            super.showMessage(msg);
        }
    }

    @OnClick({R.id.image_back, R.id.look_phone, R.id.request_code,
            R.id.look, R.id.look_again, R.id.agreement_info, R.id.register,
            R.id.text_login})
    public void onRClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressedSupport();
                break;
            case R.id.look_phone:
                // This button clears the phone field. Because the field is watched, clearing it
                // also disables and greys the register button.
                mPhone.setText("");
                break;
            case R.id.request_code:
                // The phone is sent as typed, untrimmed and unchecked. The countdown starts only
                // when the presenter calls showAuthCode.
                String phone = mPhone.getText().toString();
                mPresenter.getAuthCode(phone);
                break;
            case R.id.look:
                // passwordAutoShow's boolean decides the icon: open eyes when it returns true,
                // closed eyes otherwise.
                boolean shown = Utils.passwordAutoShow(mPassword);
                if (shown) {
                    mLook.setImageResource(R.drawable.open_eyes);
                } else {
                    mLook.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.look_again:
                boolean shown_again = Utils.passwordAutoShow(mPasswordAgain);
                if (shown_again) {
                    mLookAgain.setImageResource(R.drawable.open_eyes);
                } else {
                    mLookAgain.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.agreement_info:
                // The agreement link opens ProtocolActivity, the asset-backed page, not
                // RichTextActivity.
                Intent intent = new Intent(mActivity, ProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.register:
                // The phone is not re-checked here. The button is only enabled when all four
                // trimmed fields are non-empty.
                phoneNum = mPhone.getText().toString();
                vCode = mVerificationCode.getText().toString();
                // These isEmpty checks use the untrimmed text, so a field of spaces passes them.
                // However, afterTextChanged keeps the button disabled in that case.
                if (TextUtils.isEmpty(vCode)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_confirmation_code);
                    break;
                }
                pwd = mPassword.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_password);
                    break;
                }
                confirmPwd = mPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(confirmPwd)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_password);
                    break;
                }
                // The comparison is exact, so "abc" and "abc " differ and show the mismatch
                // message.
                if (!TextUtils.equals(pwd, confirmPwd)) {
                    SnackUtil.show(mPhone, R.string.the_password_for_the_two_time_is_inconsistent);
                    break;
                } else {
                    // Trace: first valid tap, index is 1, becomes 2, strength check sent, break.
                    // Second valid tap, index is 2, so register is called straight away.
                    if (index == 1) {
                        index++;
                        mPresenter.checkPassword(pwd);//数据准备发送验证密码强度请求
                        break;
                    }
                    mPresenter.register(phoneNum, vCode, pwd, confirmPwd);
                    break;
                }
            // Every path in the register case ends in break, so control never falls through into
            // this case.
            case R.id.text_login:
                onBackPressedSupport();
                break;
        }
    }

    //发送短信倒计时
    private void countDown() {
        // interval(0, 1s) fires at once and then every second. take(COUNT_DOWN + 1) keeps 61
        // ticks, each labelled COUNT_DOWN - tick, so the labels run 60, 59 ... 0.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN + 1)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(@NonNull Long time) throws Exception {
                        return String.valueOf(COUNT_DOWN - time);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The button is disabled as soon as the countdown is subscribed, before the
                    // first label arrives, so it cannot be tapped again mid-countdown.
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRequestCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Any earlier countdown is cancelled before its Disposable is replaced, so
                        // two timers never write to the same label.
                        Util.cancelDisposable(mDisposable);
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // The label is the remaining number followed by the suffix string, for
                        // example "59" plus the suffix.
                        mRequestCode.setText(s + mActivity.getString(R.string.retrieve_after_seconds));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error restores the same enabled state and label as normal completion.
                        mRequestCode.setEnabled(true);
                        mRequestCode.setText(getString(R.string.get_validation_code));
                        Util.cancelDisposable(mDisposable);
                    }

                    @Override
                    public void onComplete() {
                        mRequestCode.setEnabled(true);
                        mRequestCode.setText(getString(R.string.get_validation_code));
                        Util.cancelDisposable(mDisposable);
                    }
                });
    }


    @Override
    public void showAuthCode(String code) {
        // The code returned by the presenter is toasted, then the countdown begins. Only this
        // callback starts the countdown, not the tap itself.
        Toast.makeText(mActivity, code, Toast.LENGTH_SHORT).show();
        countDown();

    }

    @Override
    public void registerStatus(int status, String msg) {
        // Status 0 closes the screen and toasts the message. Any other status only toasts and
        // leaves the form as it is.
        if (status == 0) {
            onBackPressedSupport();
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();


        } else {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkPassword(String msg) {
        // The msg argument is not used. Reaching this callback is what triggers the registration,
        // using the values captured at tap time.
        mPresenter.register(phoneNum, vCode, pwd, confirmPwd);//密码强度验证成功，发送注册请求
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled here so no tick tries to update the button after the activity
        // is destroyed.
        Util.cancelDisposable(mDisposable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored. All four fields are read and trimmed each time, so any
        // one empty field greys out the button.
        String phone = mPhone.getText().toString().trim();
        String code = mVerificationCode.getText().toString().trim();
        String pwd = mPassword.getText().toString().trim();
        String pwdAgain = mPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            mRegister.setEnabled(false);
            mRegister.setBackgroundResource(R.drawable.bg_gray_fillet_shape);
        } else {
            mRegister.setEnabled(true);
            mRegister.setBackgroundResource(R.drawable.bg_cyan_fillet_shape);
        }
    }

}
