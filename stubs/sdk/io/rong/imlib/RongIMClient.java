// Stand-in for the RongCloud IM SDK's io.rong.imlib.RongIMClient (vendor SDK, served by no
// registry).
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * The callback types of the IM service.
 */
public class RongIMClient {

    /**
     * Told of each incoming message; left is how many more are waiting. Returning true means the
     * listener has handled it.
     */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /**
     * Told, on the main thread, how connecting with a token went.
     */
    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onTokenIncorrect();
    }
}
