/*
 * Reads the stored phone number, shows it in textViewPhone and renders it as a QR code in
 * imageViewQrCode. With no number it shows a login prompt and leaves the image empty. init runs
 * the whole path: toolbar, preference read, then createQRCode, whose ZXing BitMatrix is copied
 * cell by cell into an ARGB bitmap.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * My borrowing QR code, shown to the librarian when taking or giving back a book. It holds the
 * logged-in user's phone number (SharedPreferences "phone"), the number the borrowings are kept
 * under. Not injected: no presenter.
 */
public class MyQRCodeActivity extends JRxActivity {

    /**
     * Requested side length for both width and height. ZXing can return a larger matrix when the
     * code needs more room, so createQRCode sizes the bitmap from the matrix and not from this
     * value.
     */
    private static final int QR_SIZE = 480;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView_qrCode)
    ImageView imageViewQrCode;
    @BindView(R.id.textView_phone)
    TextView textViewPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.my_qr_code));
        setToolBar(toolbar, "");
        // A missing key yields the default, which the emptiness check below treats the same as a
        // stored empty value.
        String phone = SharedPreferenceTools.getString(mActivity, "phone", "");
        // Returning here means the encoder never receives empty content, which QRCodeWriter
        // rejects with an exception of its own.
        if (TextUtils.isEmpty(phone)) {
            textViewPhone.setText(getString(R.string.bw_qr_need_login));
            return;
        }
        textViewPhone.setText(phone);
        // Only WriterException is caught. Its message goes to showMessage and the image stays
        // blank.
        try {
            imageViewQrCode.setImageBitmap(createQRCode(phone, QR_SIZE));
        } catch (WriterException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * Black modules on white, size x size pixels, UTF-8, a one-module quiet zone.
     */
    private Bitmap createQRCode(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer indexed y * width + x. For example, on a 480-wide matrix the cell (3,
        // 2) lands at 2 * 480 + 3 = 963.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // matrix.get takes the column first, matching the index order above.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows in the buffer are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
