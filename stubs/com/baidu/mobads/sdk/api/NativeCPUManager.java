// Stand-in for the Baidu content-feed SDK's loader (the SDK is not rebuilt): loadAd hands the listener plain placeholder news items.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { this.request = request; }

    public void setRequestTimeoutMillis(int millis) { this.timeoutMillis = millis; }

    /** Delivers [count] placeholder news items of channel [channelId], or an error for an empty app id. */
    public void loadAd(int count, int channelId, boolean refresh) {
        if (appId == null || appId.isEmpty()) {
            listener.onAdError("appid is empty", 1);
            return;
        }
        // Unlike the SDK, which fetches items from Baidu's servers and reports later, this stub
        // ignores the request, the timeout and the refresh flag, and calls onAdLoaded
        // synchronously inside loadAd with count items (none when count is zero or less).
        List<IBasicCPUData> items = new ArrayList<>();
        for (int i = 0; i < count; i++) items.add(new PlaceholderItem(channelId, i));
        listener.onAdLoaded(items);
    }

    public interface CPUAdListener {
        void onAdError(String msg, int code);
        void onAdLoaded(List<IBasicCPUData> list);
        void onDisLikeAdClick(int position, String reason);
        void onExitLp();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
        void onVideoDownloadFailed();
        void onVideoDownloadSuccess();
    }

    public interface DataPostBackListener {
    }

    /** A plain news item: no pictures, empty texts. */
    private static final class PlaceholderItem implements IBasicCPUData {
        private final int channelId;
        private final int index;

        PlaceholderItem(int channelId, int index) { this.channelId = channelId; this.index = index; }

        public String getType() { return "news"; }
        public String getTitle() { return ""; }
        public String getDesc() { return ""; }
        public String getAuthor() { return ""; }
        public String getUpdateTime() { return ""; }
        public String getContentClickUrl() { return ""; }
        public boolean isNeedDownloadApp() { return false; }
        public String getBaiduLogoUrl() { return ""; }
        public String getBrandName() { return ""; }
        public String getHotId() { return channelId + "-" + index; }
        public String getHotWord() { return ""; }
        public String getImage() { return null; }
        public double getScore() { return 0; }
        public String getThumbUrl() { return ""; }
        public List<String> getImageUrls() { return Collections.emptyList(); }
        public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
            callback.onNotifyPerformance("impression");
        }
    }
}
