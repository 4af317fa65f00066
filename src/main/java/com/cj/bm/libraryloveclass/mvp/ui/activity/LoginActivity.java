/*
 * Runs the phone-and-password login screen. Two text watchers keep the login button enabled and
 * cyan only while the trimmed phone has exactly 11 characters and the trimmed password is not
 * empty; otherwise it is disabled and gray. A login click hands both fields to the presenter and
 * disables the button. The presenter later calls back: internetError and showMessage re-enable the
 * button, and loginSuccess records an analytics event, shows the server message, leaves the screen
 * and posts two bus events. The other click targets clear the phone, toggle password visibility,
 * or open the forgotten-password and registration screens.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.event.LogSuccessEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdateAvatarEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.LoginPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LoginContract;
import com.cj.bm.libraryloveclass.utils.SnackUtil;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.jcore.component.RxBus;
import com.umeng.analytics.MobclickAgent;

/**
 * 登陆 页面
 */
public class LoginActivity extends JRxActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.login_logo)
    ImageView mLoginLogo;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.look)
    ImageView mLook;
    @BindView(R.id.login)
    Button mLogin;
    @BindView(R.id.forgot_password)
    TextView mForgotPassword;
    @BindView(R.id.ser_registration)
    TextView mSerRegistration;
    /**
     * Hidden until showMessage makes it visible to display a presenter message.
     */
    @BindView(R.id.text_message)
    TextView textViewMessage;
    @BindView(R.id.look_phone)
    ImageView mLookPhone;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // Both branches turn off long-click on the password field, so the selection menu cannot be
        // opened that way.
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        if (apiLevel < 11) {
            mPassword.setLongClickable(false);
        } else {
            mPassword.setLongClickable(false);
            // On API 11 and above, this callback returns false from onCreateActionMode, which
            // stops the cut, copy and paste action mode from starting on the password field.
            mPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback(){

                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        }
        // Shows the phone keypad, but does not limit the length; the watcher below enforces 11
        // characters.
        mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

			@Override
			public void afterTextChanged(Editable s) {
				//当条件满足时灰色的button变成绿色点击button，button才有效果
                if (s.length() > 11) {
                    s.delete(11, s.length()); //设置到前11个值
                    Toast.makeText(mActivity, R.string.edie_limit, Toast.LENGTH_SHORT).show();
                }
                // Once the 11th character is typed, focus jumps to the password field.
                if (s.length() == 11) {
                    mPassword.requestFocus();
                }

                // Both fields are trimmed, so a phone of 10 digits plus a space has length 10 and
                // keeps the button disabled.
                String pwd = mPassword.getText().toString().trim();
                String phone = mPhone.getText().toString().trim();
                if(!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(phone) && phone.length()==11){
                    mLogin.setEnabled(true);
                    mLogin.setBackgroundResource(R.drawable.bg_cyan_fillet_shape);
                }else {
                    mLogin.setEnabled(false);
                    mLogin.setBackgroundResource(R.drawable.bg_gray_fillet_shape);
                }
			}
		});
		// Repeats the phone watcher's rule so the button state follows whichever field changed
		// last.
		mPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				//当条件满足时灰色的button变成绿色点击button，button才有效果
                String pwd = mPassword.getText().toString().trim();
                String phone = mPhone.getText().toString().trim();
                if(!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(phone) && phone.length()==11){
                    mLogin.setEnabled(true);
                    mLogin.setBackgroundResource(R.drawable.bg_cyan_fillet_shape);
                }else {
                    mLogin.setEnabled(false);
                    mLogin.setBackgroundResource(R.drawable.bg_gray_fillet_shape);
                }

            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void internetError(String message) {
        super.internetError(message);
        // Turns the button back on, because the login click disabled it while the request was
        // running.
        mLogin.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        // Unlike internetError, the presenter's message stays on screen in the inline text view
        // until the next message replaces it.
        textViewMessage.setVisibility(View.VISIBLE);
        textViewMessage.setText(message);
        mLogin.setEnabled(true);

    }

    @OnClick({R.id.forgot_password, R.id.ser_registration, R.id.login,R.id.look,R.id.look_phone})
    public void onLClick(View view) {
        // Created on every click, but used only by the forgot-password and registration cases.
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.look_phone://清空手机号
                mPhone.setText("");
                break;
            case R.id.look://查看密码
                // The boolean returned by Utils.passwordAutoShow picks the icon: open_eyes when it
                // is true and close_eyes when it is false.
                boolean flag = Utils.passwordAutoShow(mPassword);
                if (flag) {
                    mLook.setImageResource(R.drawable.open_eyes);
                } else {
                    mLook.setImageResource(R.drawable.close_eyes);
                }
                break;
            case R.id.login://登陆
                // The untrimmed text is sent here, although the watchers check the trimmed
                // lengths.
                String phone = mPhone.getText().toString();
                String pwd = mPassword.getText().toString();
                // This check still runs even though the watchers keep the button disabled while
                // the password is empty.
                if (TextUtils.isEmpty(pwd)) {
                    SnackUtil.show(mPhone, R.string.please_fill_in_the_password);
                } else {
                    mPresenter.login(phone, pwd);
                    // Disabling the button blocks repeat submissions until internetError or
                    // showMessage turns it back on.
                    mLogin.setEnabled(false);
                }
                break;

            case R.id.forgot_password://忘记密码
                intent.setClass(mActivity, ForgotPwdActivity.class);
                // Scene transition options exist only from API 21, so older devices get a plain
                // start.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.ser_registration://注册跳转到注册界面
                intent.setClass(mActivity, RegisterActivity.class);
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void loginSuccess(ResponseResult res) {
        MobclickAgent.onEvent(this, "land");
        Toast.makeText(mActivity, res.message, Toast.LENGTH_SHORT).show();
        // Closes this screen before posting the events, so subscribers get them after the login
        // page has been left.
        onBackPressedSupport();
        // Posts an avatar-update event with 0, followed by a login-success event, on the shared
        // RxBus instance.
        RxBus.getInstance().post(new UpdateAvatarEvent(0));
        RxBus.getInstance().post(new LogSuccessEvent());
    }
}
