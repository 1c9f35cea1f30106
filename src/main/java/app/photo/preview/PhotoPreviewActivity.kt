/*
 * Hosts a single routed fragment on a full-screen window. onCreate sets the data-binding layout
 * and stores true in the MMKV store under a computed key. initView then sets the window flags and
 * asks ARouter for a fragment, which it places into view_fragment with a fade.
 */
package app.photo.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.framework.base.ui.activity.window.BaseWindowActivity
import app.image.gallery.PrefsStore
import com.photo.camera.preview.R

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseWindowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)

        PrefsStore.getInstance().mmkv.encode(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 152),
            true
        )
    }

    override fun initView() {
        window.enableImmersiveMode()
        // This assignment replaces the flags set by enableImmersiveMode, so LAYOUT_STABLE is
        // dropped and light status bar mode, which draws dark icons, is requested instead.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        ARouter.getInstance().build(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 58))
            .navigation()
            ?.let { fragment ->
                if (fragment is Fragment) {
                    // replace removes any fragment already in view_fragment, and the new fragment
                    // is tagged with its simple class name.
                    supportFragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .replace(
                            R.id.view_fragment,
                            fragment,
                            fragment::class.java.simpleName
                        )
                        .commit()
                }
            }
    }

    private fun Window.enableImmersiveMode() {
        statusBarColor = Color.TRANSPARENT
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Display cutout mode exists only from API 28, so older versions keep the default.
        // attributes is reassigned so that the window applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            attributes = lp
        }
    }
}
