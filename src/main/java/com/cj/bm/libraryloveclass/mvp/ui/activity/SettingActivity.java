/*
 * Settings screen with an about-us entry and a log-off entry, backed by a SettingPresenter
 * injected in initInject. Both entries report clicks to onSettingClick, which branches on the view
 * id. Log-off asks for confirmation, clears the stored phone and tokenId, and asks the presenter
 * to log out. When the presenter's result reports code 0, logout clears them again, leaves this
 * screen, posts a LogoffEvent and opens LoginActivity. A network error swaps the content for an
 * error image; tapping it calls the presenter's testInter, and a successful result swaps the
 * content back.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.event.LogoffEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.SettingPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.SettingContract;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.bm.libraryloveclass.widget.SettingBottom;
import com.cj.jcore.component.RxBus;

public class SettingActivity extends JRxActivity<SettingPresenter> implements SettingContract.View, SettingBottom.OnSettingClickListener {

    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.about_us)
    SettingBottom mAboutUs;
    @BindView(R.id.log_off)
    SettingBottom mLogOff;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.linear)
    LinearLayout linear;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {


        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.set_up));
        mAboutUs.setOnSettingClickListener(this);
        mLogOff.setOnSettingClickListener(this);

        // A missing or empty tokenId means no one is signed in, so the log-off entry is hidden.
        // INVISIBLE still keeps its space in the layout.
        String tokenId = SharedPreferenceTools.getString(mActivity, "tokenId", null);
        if (TextUtils.isEmpty(tokenId)) {
            mLogOff.setVisibility(View.INVISIBLE);
        }

        // Retry hook: tapping the error image re-checks the connection through the presenter, and
        // testInter(ResponseResult) restores the content on success.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.testInter();
            }
        });
    }

    @Override
    public void internetError(String error) {
        // The base class handling of the error runs first, then this screen switches to the error
        // image.
        super.internetError(error);
        linear.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter; this must happen before any click handler calls mPresenter.
        getActivityComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onSettingClick(View clickView) {
        switch (clickView.getId()) {
            case R.id.about_us:
                Intent intent = new Intent();
                intent.setClass(mActivity, AboutUsActivity.class);
                // Scene transition options exist only from Lollipop (API 21), so older devices get
                // a plain start.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.log_off:
                // In this dialog the button routed to onSure carries the cancel label and only
                // dismisses. The button routed to onCancel carries the confirm label and logs out.
                final BorrowAlertDialog borrowAlertDialog = new BorrowAlertDialog(mActivity);
                borrowAlertDialog.cancelPay();
                borrowAlertDialog.setAlertTitle("温馨提示");
                borrowAlertDialog.setmAlertInfo(mActivity.getString(R.string.confirm_exit));
                borrowAlertDialog.setAlertSure("取消");
                borrowAlertDialog.setAlertSureColor(R.color.blue);
                borrowAlertDialog.setAlertCancel("确定");
                borrowAlertDialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                    @Override
                    public void onSure(BorrowAlertDialog Dialog) {
                        borrowAlertDialog.dismiss();
                    }

                    @Override
                    public void onCancel(BorrowAlertDialog Dialog) {
                        // The stored phone and tokenId are cleared right after the request is
                        // sent, without waiting for the server's answer in logout(ResponseResult).
                        borrowAlertDialog.dismiss();
                        mPresenter.logout();
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", "");
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", "");
                    }
                });

                break;
        }
    }

    @Override
    public void tokenExpire() {

    }

    @Override
    public void logout(ResponseResult jsonRoot) {
        // Only code 0 counts as success; any other code leaves this screen open and does nothing
        // here.
        if (jsonRoot.code == 0) {
            showMessage(jsonRoot.message);
            SharedPreferenceTools.saveString(JApplication.getApplication(),
                    "phone", "");
            SharedPreferenceTools.saveString(JApplication.getApplication(),
                    "tokenId", "");
            // Leaves this screen through the base back handling before the login screen is
            // started.
            super.onBackPressedSupport();
            Intent intent = new Intent();
            intent.setClass(mActivity, LoginActivity.class);
            // Lets any part of the app subscribed to LogoffEvent react to the sign-out.
            RxBus.getInstance().post(new LogoffEvent());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void testInter(ResponseResult responseResult) {
        // A non-zero code leaves the error image showing, so the user can tap it again to retry.
        if (responseResult.code == 0) {
            linear.setVisibility(View.VISIBLE);
            imageInternetError.setVisibility(View.GONE);
        }
    }
}
