/*
 * Binds each home grid item to a looping Lottie animation chosen by the item's type ordinal. It
 * also registers that animation view for child clicks, so taps on it reach the adapter's click
 * listener.
 */
package app.magic.adapter

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.adapter.MagicItemProvider
import app.magic.Callback
import app.magic.ItemLayouts
import app.imageload.result.ErrorInfo
import app.strings.StringDecoder
import shared.strings.TextDecoder

class AudioFragment(data: MutableList<ErrorInfo>) : MagicItemProvider<ErrorInfo>(
    ItemLayouts.magic_item_home,
    data
) {
    init {
        addChildClickViewIds(Callback.itemLottieView)
    }

    override fun convert(helper: BaseViewHolder, item: ErrorInfo) {
        val banner = item
        val lottie = helper.getView<LottieAnimationView>(Callback.itemLottieView)
        // Ordinals 0 to 3 set both the animation and its image assets folder, which lets the
        // animation's image layers load. Other ordinals set nothing, so a recycled holder keeps
        // its last animation.
        when (banner.type.ordinal) {
            0 -> {
                lottie.setAnimation(StringDecoder.decode(byteArrayOf(), 81))
                lottie.setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 108))
            }

            1 -> {
                lottie.setAnimation(TextDecoder.decode(byteArrayOf(), 138))
                lottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 154))
            }

            2 -> {
                lottie.setAnimation(TextDecoder.decode(byteArrayOf(), 189))
                lottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 16))
            }

            3 -> {
                lottie.setAnimation(StringDecoder.decode(byteArrayOf(), 66))
                lottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 91))
            }
        }
        // -1 is Lottie's infinite repeat count, so the animation loops without stopping.
        lottie.setRepeatCount(-1)
        lottie.playAnimation()
    }
}
