// Stand-in for the ByteDance DP content SDK's widget (the SDK is not rebuilt): its page is an empty fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public final class IDPWidget {
    private final DPWidgetNewsParams params;
    private final Fragment fragment = new Fragment();

    IDPWidget(DPWidgetNewsParams params) { this.params = params; }

    public Fragment getFragment() { return fragment; }
}
