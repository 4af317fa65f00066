/*
 * Shows the app's agreement page, loaded from a bundled HTML asset, in a WebView under a white
 * toolbar whose navigation click closes the screen. On Lollipop and later the status bar is turned
 * white with light-mode icons before any views are bound. Views are looked up only after
 * setContentView, so every toolbar call must stay below the ButterKnife.bind line.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.utils.StatusBarUtil;

public class ProtocolActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_protocol)
    LinearLayout activityProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // Both status bar calls are guarded so they only run on API 21 and above; older devices
        // keep the default status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //通知栏所需颜色
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            StatusBarUtil.StatusBarLightMode(this);
        }
        // The annotated fields stay null until this call, and it needs the layout set on the line
        // above, so moving it up or moving toolbar setup above it would fail.
        ButterKnife.bind(this);
        toolbar.setBackgroundResource(R.color.white);
        toolbarTitle.setText(getString(R.string.activity_protocol_title));
        toolbarTitle.setTextSize(16.0f);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The WebView has no annotated field, so it is looked up by id here; the asset URL names a
        // file that must exist under the app's assets folder.
        WebView mWebView = (WebView) this.findViewById(R.id.webView);
        mWebView.loadUrl("file:///android_asset/protocal_loveclass.html");
    }

}
