/*
 * Shows a full-screen ad that is handed over through static soft references instead of the intent.
 * startActivity stores the AdData and an optional callback in the companion, then launches the
 * activity. initWindow makes the window immersive and hides the button container for ads that are
 * not full screen. initData asks SlotLoader to load the ad into fullScreenContainer, with a
 * Launcher as callback. onDestroy reports a CLOSED result and clears both references, so a
 * garbage-collected reference means no ad is loaded, or no close result is sent.
 */
package app.splash2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.SoftReference
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import com.ad.core.R
import com.ad.core.base.BannerPresenter
import app.ui.base.ViewModelActivity as ViewModelFragment
import app.storage5.AppCacheSpace
import app.media.model.Callback2
import app.autosize.databinding.ActivityAdBinding as ApiActivityAdBinding
import app.ui.config.AdLoadable
import app.splash2.Launcher
import app.ui.config.SlotLoader
import app.ui.host.impl.ViewGroupHost
import app.ui.config.model.TypedSlot as AdResult
import app.request.state.FetchState as AdStatus
import app.request.state.RequestEntry
import com.ad.core.slot.log.log
import com.protect.outline.text.StringOutlines
import com.protect.strings.text.codec.StringDecoder

class SplashAdActivity : ViewModelFragment<BannerPresenter, ApiActivityAdBinding>() {

    override fun createViewModel(): BannerPresenter {
        return ViewModelProvider(this).get(BannerPresenter::class.java)
    }

    /**
     * Set on the first resume, so any later resume finishes the activity; the screen never
     * survives a trip into the background.
     */
    private var resumedOnce = false


    /**
     * Only adId is part of the constructor and of equals and hashCode. fullScreen = false hides
     * the buttons in initWindow, and external picks the tag sent with the close result.
     */
    data class AdData(val adId: String) {
        var imageUrl: String? = null
        var fullScreen: Boolean = true
        var label: String? = null
        var external: Boolean = false
    }

    /**
     * The bundle is ignored and the ad comes from currentAd. If the data is missing or has an
     * empty id, the screen logs the values and finishes.
     */
    override fun initData(bundle: Bundle?) {
        val data = currentAd?.get()
        val adId = data?.adId
        if (data != null && !adId.isNullOrEmpty()) {
            SlotLoader.getInstance().loadInternal(
                adId,
                ViewGroupHost(binding.fullScreenContainer),
                this,
                AdLoadable(data),
                callback = Launcher(this, data)
            )
        } else {
            AppCacheSpace.log(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 143),
                StringOutlines.appendDecoded(
                    byteArrayOf(), 55,
                    StringBuilder()
                        .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 195)).append(data)
                        .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 186)).append(adId)
                )
            )
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    /**
     * Both references are nulled even when no result could be sent, so each launch needs fresh
     * data from startActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val data = currentAd?.get()
        val callback = resultCallback?.get()
        if (data != null && callback != null) {
            val tag = if (data.external) StringDecoder.decode(byteArrayOf(), 49) else oOOOoOo0.o0OoOOoO(byteArrayOf(), 71)
            callback.accept(
                AdResult(
                    RequestEntry(data.adId),
                    AdStatus.CLOSED, tag
                )
            )
        }
        resultCallback = null
        currentAd = null
    }

    /**
     * The ad is reloaded from currentAd, which a newer startActivity call may have replaced.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            finish()
        } else {
            resumedOnce = true
        }
    }

    override fun initWindow() {
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The short-edges cutout mode exists only from API 28; older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Both the framework and the support action bar are hidden, whichever one the theme
        // supplies.
        actionBar?.hide()
        supportActionBar?.hide()

        val data = currentAd?.get()
        if (data != null) {
            if (!data.fullScreen) {
                binding.buttonContainer.visibility = View.GONE
            }
        }
    }

    override fun initView() {}


    companion object {

        /**
         * It can be read from outside but is written only here: startActivity sets it and
         * onDestroy clears it.
         */
        var resultCallback: SoftReference<Callback2<AdResult<RequestEntry>>>? = null
            private set
        private var currentAd: SoftReference<AdData>? = null

        init {
            // Runs the string decoder once when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * A null callback leaves any earlier resultCallback in place, so a previous caller may
         * still receive this ad's close result.
         */
        fun startActivity(context: Context, data: AdData, callback: Callback2<AdResult<RequestEntry>>?) {
            currentAd = SoftReference(data)
            if (callback != null) {
                resultCallback = SoftReference(callback)
            }
            val intent = Intent(context, SplashAdActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }
}
