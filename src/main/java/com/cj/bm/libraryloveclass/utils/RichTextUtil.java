package com.cj.bm.libraryloveclass.utils;

import android.webkit.WebView;

/**
 * Shows HTML text in a WebView.
 */
public class RichTextUtil {

    public static void showRichText(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
