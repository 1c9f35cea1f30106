package app.background.tab

import android.view.View
import o00oo00O.o00ooo_2
import o00oo00O.oOo00oO.oO0oOo0O.O00ooo0O_2
import o00oo00O.oOo00oO.o0oo0o0.oOO0Oo0o_2

class TabTapAction(private val host: BackgroundFragment) : O00ooo0O_2<o00ooo_2>(1), oOO0Oo0o_2<View, o00ooo_2> {

    override fun invoke(it: View): o00ooo_2 {
        // Only refresh when the network check passes
        if (host.updateNetworkState()) {
            host.viewModel.refresh()
        }
        return o00ooo_2.oOOOoOo0
    }
}
