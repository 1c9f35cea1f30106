// Stand-in for the Baidu content-feed SDK's permission switches (the SDK is not rebuilt): it keeps the two switches the news loader sets.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceID;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) { readDeviceID = allowed; }

    public static void setPermissionAppList(boolean allowed) { appList = allowed; }
}
