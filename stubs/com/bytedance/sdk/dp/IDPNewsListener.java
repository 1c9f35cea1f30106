// Stand-in for the ByteDance DP content SDK's news event listener (the SDK is not rebuilt): every event is a no-op unless overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsItemClick(Map<String, Object> map) {}

    public void onDPNewsDetailEnter(Map<String, Object> map) {}

    public void onDPNewsDetailExit(Map<String, Object> map) {}

    public void onDPVideoPlay(Map<String, Object> map) {}

    public void onDPRefreshFinish() {}
}
