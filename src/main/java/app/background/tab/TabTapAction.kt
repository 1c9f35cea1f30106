/*
 * Click callback that asks the host's view model to load backgrounds, gated by the result of the
 * host's network update.
 */
package app.background.tab

import android.view.View
import kotlin.jvm.internal.Lambda
import kotlin.Function1

class TabTapAction(private val host: BackgroundFragment) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View): Unit {
        // Only refresh when the network check passes
        if (host.updateNetworkState()) {
            host.viewModel.loadBackgrounds()
        }
        return Unit
    }
}
