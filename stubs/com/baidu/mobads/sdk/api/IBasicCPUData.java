// Stand-in for the Baidu content-feed SDK's feed item (the SDK is not rebuilt): the getters the app reads.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    String getType();
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    boolean isNeedDownloadApp();
    String getBaiduLogoUrl();
    String getBrandName();
    String getHotId();
    String getHotWord();
    String getImage();
    double getScore();
    String getThumbUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();
        void onAdStatusChanged(String status, int progress);
        void onNotifyPerformance(String info);
        void onPermissionClose();
        void onPermissionShow();
        void onPrivacyClick();
        void onPrivacyLpClose();
    }
}
