/*
 * Before each adaptation, writes the activity's screen size into the shared AutoSizeConfig and
 * picks a design size from the current orientation; after adaptation nothing is done.
 */
package app.autosize

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 屏幕适配监听器
 *
 * 职责：适配前写入当前屏幕尺寸，并按屏幕方向设置设计尺寸
 */
class ScreenAdaptListener : onAdaptListener {

    override fun onAdaptBefore(target: Any?, activity: Activity) {
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Landscape uses 640 by 360 dp, so the design width is the longer side. Any other
        // orientation, including undefined, uses 360 by 640.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(640)
                .setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(360)
                .setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
        // 无需操作
    }
}
