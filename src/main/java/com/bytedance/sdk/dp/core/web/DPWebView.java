/*
 * Adds nothing to WebView: the three constructors pass straight through, so the view can be
 * created in code or inflated from layout XML.
 */
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of the short-video comment panel. */
public class DPWebView extends WebView {

    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
