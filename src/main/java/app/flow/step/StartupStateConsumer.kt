/*
 * Callback that reacts to a startup state slot by logging its owner when allowed and then
 * branching on the owner's ordinal. Ordinal 3 styles the splash binding with a white content
 * background and a set-up image view. Ordinals 4, 6 and 7 write a negative result code to the
 * holder's view model, and 6 and 7 also remove the holder from its parent. Other ordinals only
 * log.
 */
package app.flow.step

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.flow.common.callback.Callback2
import app.ui.config.model.TypedSlot
import app.flow.startup.databinding.SplashBinding
import app.media.player.ui.log.core.LogHelper
import app.navigation.router.core.internal.util.ArrayUtils
import app.text.codec.bytes.core.impl.StringDecoder
import lib.text.codec.impl.TextDecoder

class StartupStateConsumer<T>(
    private val holder: ActivityStateHolder
) : Callback2 {

    override fun accept(state: Any?) {
        val slot = state as TypedSlot
        if (ArrayUtils.isLoggable(1)) {
            val message = TextDecoder.decode(byteArrayOf(), 156) + slot.owner
            LogHelper.debug(message)
        }
        // For example, ordinal 4 sets -1 and returns, and ordinal 5 returns with no change. Only
        // ordinal 3 reaches the view setup below.
        val ordinal = slot.owner.ordinal
        if (ordinal != 3) {
            if (ordinal == 4) {
                holder.getViewModel().setResultCode(-1)
            } else if (ordinal != 6) {
                if (ordinal == 7) {
                    if (ArrayUtils.isLoggable(3)) {
                        LogHelper.warn(StringDecoder.decode(byteArrayOf(), 96))
                    }
                    holder.getViewModel().setResultCode(-2)
                    // The code is set before removal, so it is in place when the holder detaches.
                    holder.removeFromParent()
                }
            } else {
                holder.getViewModel().setResultCode(-3)
                holder.removeFromParent()
            }
            return
        }
        val contentView: View = (holder.getBinding() as SplashBinding).contentView
        // -1 is 0xFFFFFFFF, which is opaque white.
        val background = ColorDrawable(-1)
        contentView.setBackgroundDrawable(background)
        val imageView: AppCompatImageView = (holder.getBinding() as SplashBinding).imageView
        ArrayUtils.setupImageView(imageView)
    }
}
