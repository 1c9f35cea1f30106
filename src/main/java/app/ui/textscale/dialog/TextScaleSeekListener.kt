/*
 * Keeps the dialog's three size rows in step with the seek bar and applies the scale on every
 * progress change. It holds the fragment only to reach its binding, so callbacks must arrive while
 * that binding is set.
 */
package app.ui.textscale.dialog

import android.widget.SeekBar
import app.cache.storage.EventBus
import app.common.text.codec.core.StringCodec
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class TextScaleSeekListener(private val fragment: TextScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // All three rows are cleared first so that one row stays selected for progress 0 to 2. Any
        // other value leaves no row selected but still applies the scale.
        fragment.binding.layoutSmall.isSelected = false
        fragment.binding.layoutMedium.isSelected = false
        fragment.binding.layoutLarge.isSelected = false
        when (progress) {
            0 -> {
                fragment.binding.layoutSmall.isSelected = true
                // Only user drags post an event, not programmatic changes such as restoring the
                // stored level.
                if (fromUser) EventBus.post(StringCodec.decode(byteArrayOf(), 105))
            }
            1 -> {
                fragment.binding.layoutMedium.isSelected = true
                if (fromUser) EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 240))
            }
            2 -> {
                fragment.binding.layoutLarge.isSelected = true
                if (fromUser) EventBus.post(StringCodec.decode(byteArrayOf(), 33))
            }
        }
        // This runs for every change, whether or not it came from the user.
        TextScaleDialogFragment.applyScale(fragment, progress)
    }

    /**
     * Touch start and stop need no work because each step is handled in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
