/*
 * Serves as a no-argument callback that records a label event tagged by the selection mode (4, 2
 * or any other) and then sets the view model's flags to 8.
 */
package app.selection.ui

import app.tracking.EventTracker
import stringguard.runtime.text.codec.StringCipher

class FragmentStateAction(val fragment: ActionContext) : () -> Unit {
    override fun invoke() {
        EventTracker.trackLabelEvent(StringCipher.decode(byteArrayOf(), 215),
                when (fragment.viewModel.selectionMode) {
                    4 -> StringCipher.decode(byteArrayOf(), 36)
                    2 -> StringCipher.decode(byteArrayOf(), 75)
                    else -> StringCipher.decode(byteArrayOf(), 15)
                })

        fragment.viewModel.flags.setValue(8)
    }
}
