package app.award.dialog

import androidx.fragment.app.FragmentManager
import app.base.ui.BaseDialogFragment
import o0OoooO0.oOOOoOo0.oOOOoOo0.o00OO.oO0O0Oo

class AwardRequestRunnable(
    private val dialog: BaseDialogFragment,
    private val fragmentManager: FragmentManager,
    private val title: String,
    private val callback: (Int) -> Unit
) : Runnable {
    override fun run() {
        val config = dialog.createCardConfig(fragmentManager, title)
        // Only the last handler is given; the two before it keep their defaults
        config.oO0O0Oo { resultCode ->
            callback(resultCode)
        }
    }
}
