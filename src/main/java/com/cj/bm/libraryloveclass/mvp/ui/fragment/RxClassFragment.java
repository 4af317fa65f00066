/*
 * Shows one web page whose address comes from the server: init sets up the WebView and then asks
 * the presenter through loveClass(), and the answer arrives in loveClass(ResponseResult), which
 * either loads the address or shows the server's message. The progress bar follows page loading
 * and hides itself once loading completes.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassContract;

import javax.inject.Inject;

/**
 * 爱课堂: asks the server for the page's address (loveClass) and shows that web page.
 */
public class RxClassFragment extends JRxFragment<ClassPresenter> implements ClassContract.View {

    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    @Inject
    Activity mActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_class;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Settings and clients are set before the presenter is asked, so the page loaded later
        // already runs scripts and reports progress.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links inside the page open in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // newProgress runs 0 to 100: at 40 the bar shows 40 and stays visible; at 100 it
                // is hidden.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        mPresenter.loveClass();
    }

    /**
     * Code 0 with an address shows the page; otherwise the message is shown.
     */
    @Override
    public void loveClass(ResponseResult<String> response) {
        if (response.getCode() == 0 && !TextUtils.isEmpty(response.getResult())) {
            webView.loadUrl(response.getResult());
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        // After destroy the WebView must not be used, so nothing may load into it once the view is
        // gone.
        webView.destroy();
        super.onDestroyView();
    }

    /**
     * No indicator is shown while the address is requested; only page loading is shown, through
     * progressBar.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
