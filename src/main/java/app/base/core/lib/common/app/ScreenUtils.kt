/*
 * Reads the system resources' metrics, not any activity's, and returns sizes in pixels.
 */
package app.base.core.lib.common.app

import android.content.res.Resources

/** Screen measures of the device. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
