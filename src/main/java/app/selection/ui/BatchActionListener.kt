/*
 * Handles a click on a batch action for the current selection. It first records a value event
 * whose second argument depends on the fragment's selection mode. It then asks the fragment's
 * adapter to show a tab dialog for the selected items, passing two callbacks and a decoded string.
 * The first callback records another event, shows a message, turns off dismiss-on-outside-touch
 * and starts a ResumeRunnable. The second callback only records an event.
 */
package app.selection.ui

import android.view.View
import app.cleanup.selection.SelectionManager
import app.tracking.EventTracker
import app.protect.strings.codec.impl.StringDecoder
import stringguard.runtime.text.codec.StringCipher

class BatchActionListener(val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val selected = SelectionManager.getInstance().selectedItems
        // With nothing selected, no event is sent and no dialog opens.
        if (selected.isEmpty()) return

        EventTracker.trackValueEvent(StringDecoder.decode(byteArrayOf(), 244),
                when (fragment.viewModel.selectionMode) {
                    2 -> StringCipher.decode(byteArrayOf(), 75)
                    4 -> StringCipher.decode(byteArrayOf(), 36)
                    else -> StringCipher.decode(byteArrayOf(), 15)
                })

        // If the fragment has no adapter, the safe call skips the dialog, but the first event has
        // already been sent by then.
        fragment.adapter?.showTabDialog(
                fragment.requireActivity(),
                selected,
                {
                    EventTracker.trackValueEvent(StringDecoder.decode(byteArrayOf(), 149),
                            when (fragment.viewModel.selectionMode) {
                                2 -> StringCipher.decode(byteArrayOf(), 75)
                                4 -> StringCipher.decode(byteArrayOf(), 36)
                                else -> StringCipher.decode(byteArrayOf(), 15)
                            })

                    fragment.showMessage(StringDecoder.decode(byteArrayOf(), 255))
                    fragment.setDismissOnTouchOutside(false)

                    // also stores the runnable in pendingAction before run() is called, so the
                    // fragment already holds it while it executes.
                    ResumeRunnable(fragment).also { fragment.pendingAction = it }.run()
                },
                {
                    EventTracker.trackValueEvent(StringCipher.decode(byteArrayOf(), 203),
                            when (fragment.viewModel.selectionMode) {
                                2 -> StringCipher.decode(byteArrayOf(), 75)
                                4 -> StringCipher.decode(byteArrayOf(), 36)
                                else -> StringCipher.decode(byteArrayOf(), 15)
                            })
                },
                StringDecoder.decode(byteArrayOf(), 216)
        )
    }
}
