/*
 * Wallpaper detail screen, reached through the ARouter path in its Route annotation. readExtras
 * copies a start position and an image list from the intent extras into fields.
 * setupImmersiveWindow lays the window out edge to edge and logs an event. It then passes both
 * values to a fragment got from ARouter and adds that fragment over the content view. Both methods
 * use the same fields, so readExtras must run first.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import com.analytics.event.core.ResultDispatcher
import com.lib.common.app.core.base.BaseActivity
import com.util.text.codec.core.StringDecoder
import com.util.ui.reflect.core.UiInvoker

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {
    
    @JvmField
    var position = 0
    
    /**
     * Starts empty and is replaced by the intent's list in readExtras.
     */
    @JvmField
    var imageList: List<Parcelable> = ArrayList()
    
    override fun readExtras( savedInstanceState: Bundle?) {
        val intent = intent
        val extras = intent.extras
        // getInt returns 0 for a missing key, so the !! throws only when the intent has no extras
        // at all.
        position = extras?.getInt(StringDecoder.decode(byteArrayOf(), 58))!!
        // Throws NullPointerException when the list extra is missing.
        imageList = extras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 100))!!
    }
    
    override fun setupImmersiveWindow() {
        val window = window
        val view = UiInvoker.findWindowView(byteArrayOf(), 18, window, 0)
        UiInvoker.applyWindowFlagsMask(byteArrayOf(), 238, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // On API 28 and above, lets content draw into the display cutout along the short
            // edges.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Content lays out behind the status bar, and the status bar gets dark icons.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        ResultDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 22))
        val detailFragment = ARouter.getInstance()
            .build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 237))
            .withInt(StringDecoder.decode(byteArrayOf(), 232), position)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 5), imageList as ArrayList<Parcelable>)
            .navigation() as? Fragment
        // If navigation returns null or a non-Fragment, nothing is added and the screen stays
        // empty.
        if (detailFragment != null) {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, detailFragment, detailFragment.javaClass.simpleName)
                .commit()
        }
    }
}
