/*
 * Gives each RequestEntry it receives a new ActivityClickListener, replacing any listener that was
 * already assigned.
 */
package app.ui.dialog.ticket

import app.ad.binding.ActivityClickListener
import app.media.model.Callback2
import app.request.state.RequestEntry

class FragmentConsumer<T>(private val fragment: AdDialogFragment) : Callback2<RequestEntry> {
    override fun accept(entry: RequestEntry) {
        entry.clickListener = ActivityClickListener()
        AdDialogFragment.getArgs(fragment)
        AdDialogFragment.getArgs(fragment)
    }
}
