// Stand-in for the ByteDance DP content SDK's start-up settings (the SDK is not rebuilt).
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.needInitAppLog = builder.needInitAppLog;
        this.initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public Builder needInitAppLog(boolean need) { this.needInitAppLog = need; return this; }

        public Builder initListener(InitListener listener) { this.initListener = listener; return this; }

        public DPSdkConfig build() { return new DPSdkConfig(this); }
    }
}
