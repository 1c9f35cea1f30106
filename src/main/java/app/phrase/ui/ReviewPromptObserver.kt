/*
 * Shows an action sheet, handled by PhraseActionHandler, when the observed count is a non-zero
 * multiple of four.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.bridge.event.ActionSheet
import app.util.codec.TextDecoder

class ReviewPromptObserver<T>(private val fragment: PhraseNewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val count = value as Int
        // Zero is skipped because 0 % 4 == 0 would otherwise show the sheet. For example, counts 4
        // and 8 show it, while 5 does not.
        if (count == 0) return
        if (count % 4 == 0) {
            ActionSheet
                .showActionSheet(TextDecoder.decode(byteArrayOf(),38), fragment.childFragmentManager, PhraseActionHandler(fragment))
        }
    }
}
