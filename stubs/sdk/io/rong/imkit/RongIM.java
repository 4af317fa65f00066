// Stand-in for the RongCloud IM SDK's io.rong.imkit.RongIM (vendor SDK, served by no registry).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * An IM service without a server. Connecting accepts any non-empty token and takes it as the user
 * id. A group chat opens the app's ConversationActivity with the extras "targetId" (the group) and
 * "title", and marks that group read. Messages come in only through receiveMessage, the server's
 * side: each one counts as unread for its group and goes to the receive listener on the caller's
 * thread.
 */
public class RongIM {

    private static final String CONVERSATION_ACTIVITY = "com.cj.bm.libraryloveclass.mvp.ui.activity.ConversationActivity";

    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;

    private final Map<String, Integer> unreadCounts = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        synchronized (unreadCounts) {
            unreadCounts.remove(targetGroupId);
        }
        Intent intent = new Intent();
        intent.setClassName(context, CONVERSATION_ACTIVITY);
        intent.putExtra("targetId", targetGroupId);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Replaces the one listener told of incoming messages.
     */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public int getUnreadCount(Conversation.ConversationType type, String targetId) {
        synchronized (unreadCounts) {
            Integer count = unreadCounts.get(targetId);
            return count == null ? 0 : count;
        }
    }

    /**
     * The server's side: a message arrives for the signed-in user.
     */
    public void receiveMessage(Message message) {
        synchronized (unreadCounts) {
            Integer count = unreadCounts.get(message.getTargetId());
            unreadCounts.put(message.getTargetId(), count == null ? 1 : count + 1);
        }
        RongIMClient.OnReceiveMessageListener listener = receiveMessageListener;
        if (listener != null) {
            listener.onReceived(message, 0);
        }
    }
}
