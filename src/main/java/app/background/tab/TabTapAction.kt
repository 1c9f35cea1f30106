package app.background.tab

import android.view.View
import kotlin.jvm.internal.Lambda as O00ooo0O_2
import kotlin.Function1 as oOO0Oo0o_2

class TabTapAction(private val host: BackgroundFragment) : O00ooo0O_2<Unit>(1), oOO0Oo0o_2<View, Unit> {

    override fun invoke(it: View): Unit {
        // Only refresh when the network check passes
        if (host.updateNetworkState()) {
            host.viewModel.loadBackgrounds()
        }
        return Unit
    }
}
