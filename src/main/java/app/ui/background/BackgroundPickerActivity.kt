/*
 * Opens a background-picking screen reached through an ARouter route. setup reads a background id,
 * a position and a parcelable model list from the launching intent and updates two preference
 * values. initView then lays the window out edge to edge and posts an event. It then mounts the
 * fragment returned by another route into the content view, passing those three values on to it.
 */
package app.ui.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.common.ui.page.activity.BaseActivity
import app.common.text.codec.StringDecoder
import app.image.gallery.PrefsStore
import app.cache.storage.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import app.runtime.invoke.core.ReflectiveCall
import app.runtime.text.core.GlLayer

@Route(path = "/change/background/model/main")
class BackgroundPickerActivity : BaseActivity() {
    /**
     * These hold their defaults only until setup copies the intent extras into them; initView
     * forwards them unchanged to the fragment route.
     */
    var backgroundId=0
    var position = 0

    var models: List<Any>? = ArrayList()

    override fun setup(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // If the intent has no extras, the !! throws a NullPointerException; a missing int key
        // just yields 0.
        backgroundId=extras?.getInt(GlLayer.StringDecoder.decode(byteArrayOf(), 90))!!
        position=extras.getInt(StringDecoder.decode(byteArrayOf(), 161))
        // The !! throws when the list extra is absent, so every launcher must supply it.
        models=extras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 37))!!
        // Reads a stored int with default 0 and adds one, so an empty store gives 1; that sum and
        // a true flag are then written through the same mmkv instance.
        val temp:Int=PrefsStore.getInstance().mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 113), 0)+1
        PrefsStore.getInstance().mmkv.encode(GlLayer.StringDecoder.decode(byteArrayOf(), 231),temp)
        PrefsStore.getInstance().mmkv.encode(GlLayer.StringDecoder.decode(byteArrayOf(), 205),true)
    }

    override fun initView() {
        val view = ReflectiveCall.invokeForView(byteArrayOf(), 18, window, 0)
        ReflectiveCall.invokeWithInt(byteArrayOf(), 238, view, 1280)
        // The cutout mode field exists only from API 28, so older devices skip this; short-edges
        // lets content extend into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        // Lets the layout draw under the status bar while requesting dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        EventBus.post(GlLayer.StringDecoder.decode(byteArrayOf(), 62))
        // navigation() can return any object, and only a Fragment result is shown; anything else
        // leaves the content view empty.
        val springPackage = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 61))
            .withInt(GlLayer.StringDecoder.decode(byteArrayOf(), 90),backgroundId)
            .withInt(StringDecoder.decode(byteArrayOf(), 157),position)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 124),models as ArrayList<Parcelable>)
            .navigation()
        (springPackage as? Fragment)?.let { fragment ->
            supportFragmentManager.commit {
                // The fade applies to this add, and tagging by simple class name lets the fragment
                // be looked up by that tag later.
                this.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(android.R.id.content,fragment,fragment.javaClass.simpleName)
            }
        }
    }

}
