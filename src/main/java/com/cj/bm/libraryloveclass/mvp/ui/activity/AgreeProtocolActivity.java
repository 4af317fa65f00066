/*
 * Sets a canceled result first, then asks the presenter whether the user already agreed. The
 * answer arrives in ifAgree, which either finishes with RESULT_OK or enables the agree button. A
 * click disables the button and calls agreeProtocol, whose reply arrives in agree. A network error
 * re-enables the button so the user can retry.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.app.Activity;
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
import com.cj.bm.libraryloveclass.mvp.model.bean.IfAgree;
import com.cj.bm.libraryloveclass.mvp.presenter.AgreeProtocolPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AgreeProtocolContract;

/**
 * The borrowing service agreement, asked before a first reservation. A user who already agreed
 * goes straight back; otherwise agreeing opens the service. Either way the screen returns
 * RESULT_OK; backing out returns RESULT_CANCELED.
 */
public class AgreeProtocolActivity extends JRxActivity<AgreeProtocolPresenter> implements AgreeProtocolContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_protocol)
    TextView textViewProtocol;
    @BindView(R.id.button_agree)
    Button buttonAgree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agree_protocol;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.bw_protocol_title));
        setToolBar(toolbar, "");
        // The canceled result is set before any request, so any exit that never reaches ifAgree's
        // agreed branch or agree reports canceled.
        setResult(Activity.RESULT_CANCELED);
        mPresenter.ifAgree();
    }

    @OnClick(R.id.button_agree)
    public void onViewClicked(View view) {
        // Disabling the button first stops a second tap from sending a duplicate agree request
        // while one is pending.
        buttonAgree.setEnabled(false);
        mPresenter.agreeProtocol();
    }

    /**
     * canBorrow "1": agreed before, nothing to ask. Otherwise the agreement stays on screen and the
     * button is enabled.
     */
    @Override
    public void ifAgree(IfAgree agree) {
        // A null reply, or any canBorrow other than "1", counts as not agreed; TextUtils.equals
        // returns false instead of throwing when canBorrow is null.
        if (agree != null && TextUtils.equals(agree.canBorrow, "1")) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            buttonAgree.setEnabled(true);
        }
    }

    @Override
    public void agree(String response) {
        showMessage(response);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void tokenExpire() {
        // Finishing here leaves the RESULT_CANCELED set in init as the screen's result.
        finish();
    }

    @Override
    public void internetError(String msg) {
        // The base class still handles the message; the button is re-enabled because onViewClicked
        // disabled it.
        super.internetError(msg);
        buttonAgree.setEnabled(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
