// Stand-in for the Baidu content-feed SDK's landing-page font size (the SDK is not rebuilt).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
