/*
 * Runs the container screen in immersive full screen: setup hides the status and navigation bars
 * and lays content out beneath them, and on Android 9 and later also lets the window reach into
 * the display cutout.
 */
package app.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullScreenActivity : ContainerActivity() {
    public override fun setup(savedInstanceState: Bundle?) {
        window.apply {
            // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide
            // again without these flags being cleared.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )

            //android 9.0适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back through Window.setAttributes is what applies the
                // changed cutout mode to the window.
                attributes = lp
            }
        }
    }
}
