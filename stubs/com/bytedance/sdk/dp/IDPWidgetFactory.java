// Stand-in for the ByteDance DP content SDK's widget factory (the SDK is not rebuilt).
package com.bytedance.sdk.dp;

public final class IDPWidgetFactory {
    IDPWidgetFactory() {}

    /** The news feed of one channel. */
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) { return new IDPWidget(params); }

    /** The news feed with its channel tabs. */
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) { return new IDPWidget(params); }
}
