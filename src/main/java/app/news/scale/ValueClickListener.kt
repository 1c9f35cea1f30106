/*
 * Passes the click on to the guide's view, then builds and sends an event that carries the
 * tracker's launch count.
 */
package app.news.scale

import android.view.View
import app.cache.storage.ResultDispatcher
import app.codec.EventParams
import app.session2.SessionTracker
import app.support.ScopeSupport

class ValueClickListener(val holder: ShowGuideAction) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewModel.view.performClick()
        // The count is converted to text once and used both when the event is created and as an
        // extra parameter.
        val count = holder.viewModel.newsScaleViewModel.tracker.launchCount.toString()
        val params = EventParams.create(byteArrayOf(), 115, count)
        params.put(ScopeSupport.decode(byteArrayOf(), 148), count)
        // The event goes out through ResultDispatcher only after every parameter has been added.
        EventParams.send(byteArrayOf(), 130, ResultDispatcher, params)
    }
}
