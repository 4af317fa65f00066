/*
 * Runs a password-reset screen: the user enters a phone number, requests a verification code,
 * types a new password twice and presses Confirm. All four text fields report to afterTextChanged,
 * which enables Confirm only when every field has text and resets index. onFClick checks the
 * fields, copies them into the phone/code/pwd/confirmPwd fields and calls the presenter, which
 * answers through responseAuthCode, checkPassword and resetPassword. A code response starts
 * countDown, which keeps the request label disabled for 60 seconds; its Disposable sits in
 * mDisposable so completion, error and onDestroy can cancel it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.ForgotPwdPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ForgotPwdContract;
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

/**
 * The activity is its own TextWatcher, so one afterTextChanged serves all four fields registered
 * in init.
 */
public class ForgotPwdActivity extends JRxActivity<ForgotPwdPresenter> implements ForgotPwdContract.View, TextWatcher {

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
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.look_phone)
    ImageView mLookPhone;
    /**
     * Inline message area; showMessage makes it visible for every message except the code-sent
     * text, and nothing here hides it again.
     */
    @BindView(R.id.text_message)
    TextView textMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    /**
     * Registers the activity on all four EditTexts, so an edit in any of them re-runs
     * afterTextChanged.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the exact code-sent text goes to the base class display; every other message is written
     * into textMessage instead.
     */
    @Override
    public void showMessage(String message) {
        if (TextUtils.equals(message, "验证码发送成功")) {
            super.showMessage(message);
        } else {
            textMessage.setVisibility(View.VISIBLE);
            textMessage.setText(message);
        }
    }

    /**
     * Code 0 counts as success: the screen is closed with onBackPressedSupport and the server
     * message is still shown. Any other code only shows the message and leaves the form open for
     * another try.
     */
    @Override
    public void resetPassword(ResponseResult result) {
        if (result.code == 0) {
            onBackPressedSupport();
            showMessage(result.message);
        } else {
            showMessage(result.message);
        }
    }

    /**
     * Called once the presenter has requested a code; shows its message and starts the 60-second
     * lockout of the request label.
     */
    @Override
    public void responseAuthCode(String msg) {
        showMessage(msg);
        countDown();
    }

    /**
     * Presenter callback after the password check. The message argument is not used, and the reset
     * is sent with the values saved by the last valid Confirm click.
     */
    @Override
    public void checkPassword(String message) {
        mPresenter.toResetPassword(phone, code, pwd, confirmPwd);
    }

    /**
     * A single handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.image_back, R.id.request_code, R.id.look, R.id.look_again, R.id.confirm, R.id.look_phone})
    public void onFClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressedSupport();
                break;
            case R.id.look_phone:
                mPhone.setText("");
                break;
            // Passes the raw phone text to the presenter; nothing in this branch checks it first.
            case R.id.request_code:
                String phoneNum = mPhone.getText().toString();
                mPresenter.getAuthCode(phoneNum);
                break;
            // The flag returned by Utils.passwordAutoShow picks the icon: true shows open_eyes,
            // false shows close_eyes.
            case R.id.look:
                boolean flag = Utils.passwordAutoShow(mPassword);
                if (flag) {
                    mLook.setImageResource(R.drawable.open_eyes);
                } else {
                    mLook.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.look_again:
                boolean flagAgain = Utils.passwordAutoShow(mPasswordAgain);
                if (flagAgain) {
                    mLookAgain.setImageResource(R.drawable.open_eyes);
                } else {
                    mLookAgain.setImageResource(R.drawable.close_eyes);
                }
                break;
            // Checks run in a fixed order: code, password, confirmation, then equality. The first
            // failure shows a snackbar anchored on mPhone and leaves without calling the
            // presenter. For example, pwd "abc" with confirmPwd "abd" passes the empty checks and
            // stops at the mismatch. The values are saved in fields so checkPassword can reuse
            // them.
            case R.id.confirm:
                phone = mPhone.getText().toString();
                code = mVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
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

                if (!TextUtils.equals(pwd, confirmPwd)) {
                    SnackUtil.show(mPhone, R.string.the_password_for_the_two_time_is_inconsistent);
                    break;
                }
                // index starts at 1, so the first valid Confirm goes through the password check.
                // After that index is 2 and later clicks go straight to the reset until a field is
                // edited, which sets index back to 1.
                if (index == 1) {
                    index++;
                    mPresenter.checkPassword(pwd);
                } else {
                    mPresenter.toResetPassword(phone, code, pwd, confirmPwd);
                }

                break;
            default:
                break;
        }
    }

    //从60秒开始倒计时
    private static final int COUNT_DOWN = 60;

    /**
     * Handle of the running countdown, set in onSubscribe and cancelled on completion, on error
     * and in onDestroy.
     */
    Disposable mDisposable;
    /**
     * Holds only 1 or 2; it is raised in the Confirm branch and reset in afterTextChanged.
     */
    private int index = 1;

    /**
     * Emits 61 ticks, one per second, the first at once. map turns tick n into 60 - n, so the
     * label runs 60, 59 ... 0, and then onComplete restores it.
     */
    private void countDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN + 1)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(@NonNull Long aLong) throws Exception {
                        // Example: the fifth tick carries 4, so the label shows 56 followed by the
                        // retrieve_after_seconds text.
                        return String.valueOf((long) COUNT_DOWN - aLong);
                    }
                })
                .compose(RxUtil.<String>defalutObservableSchedule())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs on subscription, before the first tick, so the label cannot be
                        // tapped again until onComplete or onError re-enables it.
                        mRequestCode.setEnabled(false);
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that completion, error or onDestroy can cancel the timer.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        mRequestCode.setText(s + mActivity.getString(R.string.retrieve_after_seconds));
                    }

                    // Restores the label exactly as onComplete does, so a failed timer does not
                    // leave the request control disabled.
                    @Override
                    public void onError(Throwable e) {
                        mRequestCode.setEnabled(true);
                        mRequestCode.setText(getString(R.string.get_validation_code));
                        Util.cancelDisposable(mDisposable);
                    }

                    // Reached after the 61st tick; re-enables the label and restores its text so a
                    // new code can be requested.
                    @Override
                    public void onComplete() {
                        mRequestCode.setEnabled(true);
                        mRequestCode.setText(getString(R.string.get_validation_code));
                        Util.cancelDisposable(mDisposable);
                    }
                });

    }

    /**
     * Cancels a countdown still running when the screen closes, so no later tick writes to the
     * views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.cancelDisposable(mDisposable);
    }

    /**
     * Snapshot of the form taken by the Confirm branch; checkPassword reads it when the presenter
     * calls back.
     */
    private String code;
    private String pwd;
    private String phone;
    private String confirmPwd;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after an edit in any of the four fields. It first resets index to 1, so the next
     * Confirm goes through the password check again. It then enables Confirm with the cyan
     * background only when all four trimmed values are non-empty. For example, a password of only
     * spaces keeps the button gray and disabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String phone = mPhone.getText().toString().trim();
        String verificationCode = mVerificationCode.getText().toString().trim();
        String pwd = mPassword.getText().toString().trim();
        String pwdAgain = mPasswordAgain.getText().toString().trim();
        index = 1;
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdAgain)) {
            mConfirm.setEnabled(true);
            mConfirm.setBackgroundResource(R.drawable.bg_cyan_fillet_shape);
        } else {
            mConfirm.setEnabled(false);
            mConfirm.setBackgroundResource(R.drawable.bg_gray_fillet_shape);
        }
    }
}
