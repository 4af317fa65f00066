// Stand-in for the device camera and its barcode decoder behind ScanActivity (a device, not
// rebuilt here).
package device.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * A camera that "sees" the code set in the system property libraryloveclass.scanCode, read afresh
 * on every open. While the property is empty nothing is decoded and the camera keeps looking. A
 * decoded code reaches the callback once, on the main thread.
 */
public class BarcodeCamera {

    public static final String SCAN_CODE_PROPERTY = "libraryloveclass.scanCode";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;

    private final Runnable decode = new Runnable() {
        @Override
        public void run() {
            String code = System.getProperty(SCAN_CODE_PROPERTY, "");
            Callback target = callback;
            if (target != null && !TextUtils.isEmpty(code)) {
                callback = null;
                target.onDecoded(code);
            }
        }
    };

    public BarcodeCamera(Context context) {
    }

    /**
     * Starts the preview and decoding.
     */
    public void open(Callback callback) {
        this.callback = callback;
        handler.removeCallbacks(decode);
        handler.post(decode);
    }

    /**
     * Stops the preview; no code is delivered after this.
     */
    public void close() {
        callback = null;
        handler.removeCallbacks(decode);
    }

    public interface Callback {
        void onDecoded(String code);
    }
}
