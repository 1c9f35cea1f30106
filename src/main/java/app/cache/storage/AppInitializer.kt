package app.cache.storage

import android.util.Log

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
}
