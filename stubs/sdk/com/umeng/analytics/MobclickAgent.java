// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (vendor SDK, served by
// no registry).
package com.umeng.analytics;

import android.content.Context;

/**
 * Analytics with no collector behind it: events are accepted and dropped.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
