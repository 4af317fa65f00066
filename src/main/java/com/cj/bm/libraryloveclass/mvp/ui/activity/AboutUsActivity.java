/*
 * Shows a toolbar with the about-us title and the version name of the running package. init relies
 * on the @BindView fields being bound before it runs. The presenter is injected through initInject
 * but never called here, so the loading hooks have nothing to show.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.presenter.AboutUsPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AboutUsContract;

/**
 * 关于我们: the logo and the version name of the installed app.
 */
public class AboutUsActivity extends JRxActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.search)
    ImageView mSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.textVersion)
    TextView textViewVersion;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // setToolBar is passed an empty title because the visible title goes into the separate
        // toolbar_title view.
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.sm_about_us));
        try {
            // The version comes from the installed package, so it always matches the build.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // getString with an argument formats versionName into the sm_version resource, so that
            // resource needs one placeholder for it.
            textViewVersion.setText(getString(R.string.sm_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed, so this exception is not expected; if it
            // happens, the version text keeps whatever the layout gave it.
            e.printStackTrace();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Left empty because this screen starts no request that needs a progress indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
