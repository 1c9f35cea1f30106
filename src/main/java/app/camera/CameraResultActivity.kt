/*
 * Turns the activity into an edge-to-edge screen and then fills its content area with a fragment
 * found through ARouter. The window is set up first, through two reflective calls, a cutout mode
 * on API 28 and above, and system UI flags on the decor view. Only after that is the fragment
 * added.
 */
package app.camera

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.ui.BaseActivity
import app.guard.invoke.ReflectInvoker
import codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面: camera
 * 说明：拍照的结果展示描述
 */
@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {

    override fun setupWindow() {
        val view = ReflectInvoker.invokeForView(byteArrayOf(), 18, window, 0)
        ReflectInvoker.invokeWithInt(byteArrayOf(), 238, view, 1280)
        // Display cutout modes exist only from API 28, so older versions keep the default cutout
        // handling.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what applies the changed cutout mode to the window.
            window.attributes = params
        }
        // Lets content draw under the status bar and asks for dark status-bar icons. This
        // assignment replaces any flags the decor view held before.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR   //系统的UI
        val fragment =
            (ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 242)).navigation()) as? Fragment
        // If the route resolves to nothing or to something that is not a Fragment, the as? cast
        // gives null and nothing is added.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // The class simple name serves as the tag, so findFragmentByTag can find the
                    // fragment again.
                    add(android.R.id.content, it, it.javaClass.simpleName)
                }
                .commit()
        }
    }
}
