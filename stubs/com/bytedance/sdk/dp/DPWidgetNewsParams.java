// Stand-in for the ByteDance DP content SDK's news widget parameters (the SDK is not rebuilt).
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    private DPWidgetNewsParams() {}

    public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) { this.allowDetailShowLock = allow; return this; }

    public DPWidgetNewsParams listener(IDPNewsListener listener) { this.listener = listener; return this; }
}
