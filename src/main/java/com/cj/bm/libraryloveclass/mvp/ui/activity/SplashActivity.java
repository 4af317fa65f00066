package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;

/**
 * Launcher: shows the logo and the app name for a moment, then opens MainActivity and closes.
 */
public class SplashActivity extends JRxActivity {

    @BindView(R.id.imageView_logo)
    ImageView imageViewLogo;
    @BindView(R.id.textView_app_name)
    TextView textViewAppName;

    /**
     * How long the launcher stays, in milliseconds.
     */
    private static final long SPLASH_TIME = 1000L;

    private Handler handler = new Handler();

    private Runnable startMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        textViewAppName.setText(R.string.app_name);
        handler.postDelayed(startMain, SPLASH_TIME);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the launcher early (back) must not open the main screen afterwards.
        handler.removeCallbacks(startMain);
    }
}
