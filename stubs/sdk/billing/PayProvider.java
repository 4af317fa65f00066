// Stand-in for the payment providers the app pays through: Alipay (channel A01) and WeChat Pay
// (channel A02). Billing is not rebuilt here; no money moves.
package billing;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Takes the pay info of a prepay order (Alipay: an order string with out_trade_no=ID; WeChat: the
 * pay params as JSON with prepayid=ID) and answers whether the user paid. It answers unpaid unless
 * test code has called setPaid(true). When paid it first tells the merchant's server, as a provider
 * does: POST pay/notify (form out_trade_no, trade_status) to the app's base URL (system property
 * libraryloveclass.baseUrl). The answer arrives on the main thread.
 */
public final class PayProvider {

    public static final String WECHAT = "A02";

    private static final String BASE_URL_PROPERTY = "libraryloveclass.baseUrl";

    private static volatile boolean sPaid;

    private PayProvider() {
    }

    /**
     * Only for tests: whether the user completes the next payments.
     */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /**
     * Pays the order described by payInfo through the channel (A01/A02); the callback hears the
     * outcome on the main thread.
     */
    public static void pay(final String channel, final String payInfo, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean paid = sPaid && notifyServer(channel, orderId(payInfo));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(paid);
                    }
                });
            }
        }, "pay-provider").start();
    }

    /**
     * The merchant's order id in the pay info, or "" when there is none.
     */
    private static String orderId(String payInfo) {
        if (payInfo == null) {
            return "";
        }
        String info = payInfo.trim();
        if (info.startsWith("{")) {
            try {
                JSONObject o = new JSONObject(info);
                return o.optString("prepayid", o.optString("out_trade_no"));
            } catch (Exception e) {
                return "";
            }
        }
        for (String pair : info.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("out_trade_no")) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (IOException e) {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * The provider's notify call; true when the server took it (HTTP 200, code 0).
     */
    private static boolean notifyServer(String channel, String orderId) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty() || orderId.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            String status = WECHAT.equals(channel) ? "SUCCESS" : "TRADE_SUCCESS";
            byte[] body = ("out_trade_no=" + URLEncoder.encode(orderId, "UTF-8")
                    + "&trade_status=" + status).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "pay/notify")
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            if (connection.getResponseCode() != 200) {
                return false;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return new JSONObject(buffer.toString("UTF-8")).optInt("code", -1) == 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public interface Callback {
        void onResult(boolean paid);
    }
}
