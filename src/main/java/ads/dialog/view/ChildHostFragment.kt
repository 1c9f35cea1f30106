/*
 * Builds and caches a card for one native ad and tracks whether that ad was attached. buildLayout
 * fetches the ad data from AdAutoSize, maps its render type to a code, and creates or reuses a
 * media view. It then sizes the card and keeps it in a soft reference so later calls can return
 * the same card. isReady marks the ad attached once, reports an impression and removes this
 * builder from the AdCache list. release uses that attached flag to choose how AdInfo is freed.
 */
package ads.dialog.view

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import ads.common.codec.impl.TextDecoder
import ads.common.text.builder.TextBuilders
import app.storage5.AppHolder
import ads.dialog.state.notify.LogChannel
import app.ui.config.model.CardItem
import ads.dialog.core.platform.base.model.request.RequestState
import app.request.state.TypedArg
import ads.dialog.core.platform.logging.info
import app.view.factory.ViewBuilder
import app.media.model.ProgressListener
import app.ads.cache.AdCache
import ads.dialog.util.AdSourceUtils
import app.ui.view.UrlImageView
import ads.kit.lang.text.number.ext.parseFloat
import ads.sdk.core.loader.AdAutoSize
import ads.sdk.core.loader.AdInfo
import ads.sdk.core.loader.AdLogger
import support.text.codec.store.StringCodec

class ChildHostFragment(val arg: TypedArg, val adInfo: AdInfo) : ViewBuilder() {

    /**
     * The soft reference lets the garbage collector drop the built card under memory pressure,
     * after which buildLayout rebuilds it from the ad data.
     */
    var cache: SoftReference<CardItem>? = null
    val logTag = "${StringCodec.decode(byteArrayOf(), 94)}${arg.name}]"
    val adType = adInfo.adType
    val sourceIndex = adInfo.sourceIndex
    /**
     * Only isReady sets this flag, and release reads it to choose between the after-show and
     * unused release paths.
     */
    val attached = AtomicBoolean(false)

    override fun getType(): String {
        return arg.type
    }

    /**
     * The view and the loaded-ads entry for this ad type are cleared on every call, but the cache
     * and AdInfo are released only when AdSourceUtils.canHandle(arg) is true.
     */
    fun release() {
        viewRef = null
        AdLogger.getInstance().loadedAds.put(adInfo.adType, null)
        if (AdSourceUtils.canHandle(arg)) {
            cache = null
            LogChannel.AD.info(logTag, TextDecoder.decode(byteArrayOf(), 226) + attached.get())
            // An ad that isReady attached goes through releaseAfterShow, and one that was never
            // attached is released as unused with argument 0.
            if (attached.get())
                adInfo.releaseAfterShow()
            else
                adInfo.releaseUnused(0)
        }
    }

    override fun isReady(): Boolean {
        // compareAndSet makes the attach, the impression report and the cache removal happen at
        // most once per instance, even under repeated or concurrent calls; every call still
        // returns true.
        if (attached.compareAndSet(false, true)) {
            LogChannel.AD.info(logTag, TextDecoder.decode(byteArrayOf(), 133))
            adInfo.markAttached()
            adInfo.reportImpression()
            val holder = AdCache.getInstance()
            // Nothing happens when no list exists for arg.key or that list is empty.
            holder.entries[arg.key]?.takeUnless { it.isEmpty() }?.remove(this)
        }
        return true
    }


    override fun buildLayout(
        context: Context,
        positionName: String,
        bannerBinding: LifecycleOwner?,
        listener: ProgressListener?
    ): CardItem {
        // A live cached card is returned at once, skipping the native ad lookup and the
        // positionName update.
        cache?.get()?.let {
            return it
        }
        AdLogger.getInstance()
        // Missing native ad data fails the whole build with an exception instead of producing an
        // empty card.
        val info =
            AdAutoSize.getInstance()
                .getNativeAd(adInfo)
                ?: throw Exception(StringCodec.decode(byteArrayOf(), 217))
        adInfo.extras.put("positionName", positionName)
        val sourceIndex = adInfo.sourceIndex
        val title = info.title ?: ""
        val content = info.description ?: ""
        val buttonText = info.callToAction ?: TextDecoder.decode(byteArrayOf(), 201)
        // One image is picked at random from the list. A null or empty list falls back to the icon
        // URL and then to an empty string, and the icon URL in turn falls back to that media URL.
        val imageList = info.mImageList?.randomOrNull()
        val mImageList = imageList ?: info.mIconUrl ?: ""
        val mIconUrl = info.mIconUrl ?: mImageList
        val logoBitmap = info.mLogoBitmap
        // Three known render type strings map to codes 1 to 3, and any other value becomes 4,
        // which later switches sizing to layout params.
        val renderType = when (info.renderType) {
            TextDecoder.decode(byteArrayOf(), 105) -> {
                1
            }

            StringCodec.decode(byteArrayOf(), 107) -> {
                3
            }

            StringCodec.decode(byteArrayOf(), 134) -> {
                2
            }

            else -> {
                4
            }
        }
        // A view is built here only when the ad supplies none: code 3 plays the chosen URL as a
        // video, and every other code loads it into an image view.
        val mediaView = info.mediaView ?: run {
            LogChannel.AD.info(logTag, StringCodec.decode(byteArrayOf(), 53))
            when (renderType) {
                3 -> {
                    val mPlayerView = VideoView(context)
                    val metadata =
                        MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                            .build()
                    val mediaItem = UriMediaItem.Builder(mImageList.toUri()).setMetadata(metadata)
                        .build()
                    val player = MediaPlayer(context)
                    mPlayerView.setPlayer(player)
                    player.setMediaItem(mediaItem)
                    // Playback starts only after prepare completes, with the listener running on a
                    // new single-thread executor.
                    player.prepare()
                        .addListener(
                            { player.play() },
                            Executors.newSingleThreadExecutor()
                        )
                    // The player is closed when the binding lifecycle is destroyed; with a null
                    // bannerBinding no observer is added.
                    bannerBinding?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            player.close()
                        }
                    })
                    mPlayerView
                }
                else -> {
                    val mImage = UrlImageView(context)
                    mImage.scaleType = ImageView.ScaleType.FIT_XY
                    mImage.setImageUrl(mImageList)
                    mImage
                }
            }
        }
        val currentRequest = AdSourceUtils.fromString(adInfo.adSource)
        val adSourceCode =
            adInfo.params?.get(TextDecoder.decode(byteArrayOf(), 129)) ?: ""
        val jhRequest = AdSourceUtils.fromString(adSourceCode)
        val builder = StringBuilder()
        TextBuilders.appendDecodedText(byteArrayOf(), 246, builder, adSourceCode)
        LogChannel.AD.info(
            logTag,
            builder.append(StringCodec.decode(byteArrayOf(), 192))
                .append(jhRequest)
                .append(TextDecoder.decode(byteArrayOf(), 201))
                .append(currentRequest)
                .toString()
        )
        // Wrap the media view in a fresh container when either source is unknown
        val view: View = if (currentRequest != RequestState.NONE && jhRequest != RequestState.NONE) {
            mediaView
        } else {
            // The media view is detached from any former parent before being added, since a view
            // can have only one parent. removeAllViews also drops that parent's other children.
            RelativeLayout(AppHolder.instance.context).also { viewGroup ->
                (mediaView.parent as? ViewGroup)?.removeAllViews()
                viewGroup.addView(mediaView)
            }
        }
        val cardItem = CardItem(
            sourceIndex,
            title,
            content,
            view,
            renderType,
            info.mImageList,
            buttonText,
            mIconUrl,
            logoBitmap
        )
        // Missing extras count as 0, and the values are converted from dp to rounded pixels. For
        // example, density 1.5 and value 33 give 49.5 + 0.5 = 50.
        val r1 = (adInfo.extras[StringCodec.decode(byteArrayOf(), 25)]?.parseFloat() ?: 0f)
        val r = adInfo.extras[TextDecoder.decode(byteArrayOf(), 164)]?.parseFloat() ?: 0f
        cardItem.index = (Resources.getSystem().displayMetrics.density * r1 + 0.5f).toInt()
        cardItem.position = (Resources.getSystem().displayMetrics.density * r + 0.5f).toInt()
        val builder1 = StringBuilder()
        TextBuilders.appendDecodedNumber(byteArrayOf(), 156, builder1, renderType)
        LogChannel.AD.info(
            logTag,
            builder1.append(TextDecoder.decode(byteArrayOf(), 6)).append(r1)
                .append(StringCodec.decode(byteArrayOf(), 80)).append(r).toString()
        )
        if (renderType == 4) {
            var layoutParams = view.layoutParams
            // Without a fixed size of its own, take the first child that has one
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && view is ViewGroup) {
                var index = 0
                val count = view.childCount
                // The loop stops at the first child with a positive width and height. If no child
                // qualifies, the last child's params remain, even when they are null or
                // non-positive.
                while (index < count) {
                    layoutParams = view.getChildAt(index++).layoutParams
                    if (layoutParams != null && (layoutParams.width <= 0 || layoutParams.height <= 0).not()) {
                        break
                    }
                }
            }
            // Any params that are left, including negative constants such as MATCH_PARENT (-1),
            // replace the pixel values computed above.
            layoutParams?.let {
                LogChannel.AD.info(
                    logTag,
                    StringCodec.decode(byteArrayOf(), 127) + it.width + TextDecoder.decode(byteArrayOf(), 111) + it.height
                )
                cardItem.index = it.width
                cardItem.position = it.height
            }
        }
        cardItem.grouping = AdGrouping(info)
        cardItem.clickListener = AudioFragment(listener)
        // The card is cached before it is returned, so the next buildLayout call reuses it.
        cache = SoftReference(cardItem)
        return cardItem
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
