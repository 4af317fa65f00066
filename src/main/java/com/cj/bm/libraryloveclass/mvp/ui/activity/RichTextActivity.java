/*
 * Shows a screen with a white toolbar titled with the registration-protocol string and renders a
 * fixed body into a WebView through RichTextUtil. The toolbar gets an empty title, and the visible
 * title comes from the separate title TextView. Its presenter callbacks do nothing, or only
 * delegate to the base activity.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.presenter.RichTextPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RichTextContract;
import com.cj.bm.libraryloveclass.utils.RichTextUtil;

public class RichTextActivity extends JRxActivity<RichTextPresenter> implements RichTextContract.View {

    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mToolbar.setBackgroundResource(R.color.white);
        // An empty title is passed here because the visible title is set on mToolbarTitle on the
        // next line.
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.registration_protocol));
        // The body is the same four-character phrase concatenated 16 times, and RichTextUtil shows
        // it as-is.
        String msg = "注册协议" + "注册协议"+"注册协议"+"注册协议"+"注册协议"+
                "注册协议"+"注册协议"+"注册协议"+"注册协议"+
                "注册协议"+"注册协议"+"注册协议"+"注册协议"+
                "注册协议"+"注册协议"+"注册协议";
        RichTextUtil.showRichText(mWebview, msg);
    }

    /**
     * No injection is performed for this screen.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_text;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * showMessage and showDialog only delegate to the base class, so they behave exactly like its
     * defaults.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }

    @Override
    public void showDialog(String msg) {
        super.showDialog(msg);
    }
}
