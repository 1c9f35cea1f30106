package app.award.dialog

import androidx.fragment.app.FragmentManager
import app.ui.base.dialog.fragment.BaseDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class AwardRequestRunnable(
    private val dialog: BaseDialogFragment,
    private val fragmentManager: FragmentManager,
    private val title: String,
    private val callback: (Int) -> Unit
) : Runnable {
    override fun run() {
        val config = dialog.createCardConfig(fragmentManager, title)
        // Only the last handler is given; the two before it keep their defaults
        config.subscribeBy { resultCode ->
            callback(resultCode)
        }
    }
}
