/*
 * Scanner screen that sets its layout and binds views itself with ButterKnife, outside the app's
 * base activity. It creates one BarcodeCamera in onCreate, opens it on every resume and closes it
 * on every pause. When the camera reports a code through onDecoded, the activity puts it in a
 * result Intent, sets the result and finishes.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.libraryloveclass.R;

import device.camera.BarcodeCamera;

/**
 * Barcode scanner. The camera decodes a code while the screen is in front; the code goes back to
 * the caller under "result" with result code 100 (the callers accept only 100).
 */
public class ScanActivity extends AppCompatActivity implements BarcodeCamera.Callback {

    public static final int RESULT_SCAN = 100;
    public static final String DECODED_CONTENT_KEY = "result";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView_tip)
    TextView textViewTip;

    private BarcodeCamera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.sb_scan_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created once. The open and close calls below may run many times, once per resume and
        // pause pair.
        mCamera = new BarcodeCamera(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with close in onPause, so returning to the screen starts scanning again.
        mCamera.open(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the camera here means it is not held while another screen is in front.
        mCamera.close();
    }

    @Override
    public void onDecoded(String code) {
        Intent intent = new Intent();
        intent.putExtra(DECODED_CONTENT_KEY, code);
        // The result is set before finish so the caller receives it. onPause then closes the
        // camera as the screen goes away.
        setResult(RESULT_SCAN, intent);
        finish();
    }
}
