/*
 * Builds a ScaledFrameLayout that wraps a view created by a chosen binder, using the layout config
 * returned by the subclass's buildLayout. createView picks the binder from the config priority and
 * hooks isReady to the container's layout. It then moves the bound view's padding onto the
 * container and copies the config's index, position and priority onto it.
 */
package app.view.factory

import android.content.Context
import android.view.View
import ads.dialog.state.notify.LogChannel
import ads.dialog.view.AdViewHolder
import app.ui.view.ScaledFrameLayout
import app.ui.binder.ViewBinder
import app.ui.config.model.CardItem
import com.guard.strings.cipher.runtime.StringDecryptor
import lib.binding.BannerBinding
import lib.render.binder.AlternateViewBinder
import lib.render.binder.StandardViewBinder
import lib.support.text.codec.StringDecoder
import java.lang.ref.SoftReference

abstract class ViewBuilder {

    var viewRef: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createView(
        type: String,
        holder: AdViewHolder,
        customBinder: ViewBinder?,
        defaultBinder: ViewBinder?,
        channel: LogChannel
    ): View {
        // A holder without a context aborts with an exception before buildLayout is called.
        val context = holder.context ?: throw Exception(StringDecryptor.decrypt(byteArrayOf(), 49))

        val config = buildLayout(context, type, holder.fragmentActivity, channel)

        // Priority 4 ignores customBinder and uses defaultBinder, or AlternateViewBinder if that
        // is null. Any other priority uses customBinder when given, otherwise StandardViewBinder.
        // For example, priority 4 with both binders supplied uses defaultBinder.
        val binder: ViewBinder = when {
            config.priority == 4 -> defaultBinder ?: AlternateViewBinder()
            customBinder != null -> customBinder
            else -> StandardViewBinder()
        }

        return ScaledFrameLayout(context).apply {
            // A newly constructed layout is normally not laid out yet, so the listener branch
            // usually runs. The Boolean that isReady returns is ignored in both branches.
            if (this.isLaidOut && !this.isLayoutRequested) {
                isReady()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so isReady runs on only the first
                        // layout change.
                        v.removeOnLayoutChangeListener(this)
                        isReady()
                    }
                })
            }

            val view = binder.createView(context, this, config)

            // Move the bound view's padding to the container
            val paddingStart = view.paddingStart
            val paddingTop = view.paddingTop
            val paddingEnd = view.paddingEnd
            val paddingBottom = view.paddingBottom
            // For example, child padding of 8, 4, 8, 4 becomes the container's padding, and the
            // child then has zero padding inside it.
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

            // Clear the padding on the bound view itself
            view.setPadding(0, 0, 0, 0)

            index = config.index
            position = config.position
            priority = config.priority
            // Scale is reset to 1 for every created container, whatever the config holds.
            scale = 1f
            addView(view)
        }
    }

    abstract fun getType(): String

    abstract fun buildLayout(
        context: Context,
        type: String,
        fragmentActivity: BannerBinding?,
        channel: LogChannel
    ): CardItem

    abstract fun isReady(): Boolean

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }
}
