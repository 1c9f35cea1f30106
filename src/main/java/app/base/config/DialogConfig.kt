/*
 * Gives dialogs the app's fade animation style and centred window gravity.
 */
package app.base.config

import android.view.Gravity
import cn.ancandroidwak.hxbctsclean.R

/** The app's common dialog look. */
object DialogConfig {
    @JvmStatic
    fun animationStyle(): Int = R.style.DialogFadeAnimation

    @JvmStatic
    fun defaultGravity(): Int = Gravity.CENTER
}
