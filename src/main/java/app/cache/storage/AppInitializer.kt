package app.cache.storage

import android.util.Log
import app.info.AppInfoModule
import app.sdk2.SdkApi

/** The program's restricted ("review") mode switch: when on, ads, guides and root checks stay off. */
object AppInitializer {

    private const val TAG = "AppInitializer"

    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabledAndLog(): Boolean {
        Log.d(TAG, "restricted mode: $enabled")
        return enabled
    }

    @JvmStatic
    fun getInstance(): AppInitializer = this

    /** When the app was last in use: now while one of its activities is resumed, else 0 (not known). */
    fun getLastUsedTime(): Long =
        if (app.autosize.ActivityTracker.instance.resumedActivities.isEmpty()) 0L else System.currentTimeMillis()

    /** Whether the device's own ids (ANDROID_ID) may be read; off until something allows it. */
    @JvmStatic
    var debugReady: Boolean = false

    /** The app's ids, keys and channel: the component the app shell set, else the module's own. */
    @JvmStatic
    val appInfo: SdkApi
        get() = AppInfoModule.moduleProvider.value.let { it.appComponent ?: it.implProvider.value }

    @JvmStatic fun getDeviceId() = appInfo.getDeviceId()
    @JvmStatic fun getChannel() = appInfo.getChannel()
    @JvmStatic fun getAppId() = appInfo.getAppId()
    @JvmStatic fun getLsn() = appInfo.getLsn()
    @JvmStatic fun getProjectId() = appInfo.getProjectId()
    @JvmStatic fun getOaid() = appInfo.getOaid()

    /** Whether the app info's SDK has finished its start (its init state). */
    @JvmStatic
    val initialized get() = appInfo.getInitState()

    /** The tracker of the app's activities, registered at start-up. */
    @JvmStatic
    fun activityTracker(): app.autosize.ActivityTracker = app.autosize.ActivityTracker.instance

    /** The lock-screen state applied to the app's activities. */
    @JvmStatic
    val lockHolder = LockHolder()
}
