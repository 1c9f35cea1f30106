// Stand-in for the ByteDance DP content SDK's entry (the SDK is not rebuilt): init reports failure for an empty settings name; its widgets are empty pages.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {}

    /** Starts the SDK with the named settings file; the result goes to the config's init listener. */
    public static void init(Context context, String settingsName, DPSdkConfig config) {
        boolean success = settingsName != null && !settingsName.isEmpty();
        if (config.initListener != null) config.initListener.onInitComplete(success);
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
