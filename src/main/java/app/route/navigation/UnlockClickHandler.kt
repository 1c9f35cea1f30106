/*
 * Handles a tap on the unlock page's close button by reporting FetchState.CLOSED, then closing the
 * hosting screen.
 */
package app.route.navigation

import android.view.View
import app.request.state.FetchState

internal class UnlockClickHandler(private val fragment: UnlockFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.callback.accept(FetchState.CLOSED)
        UnlockFragment.closeHost(fragment)
    }
}
