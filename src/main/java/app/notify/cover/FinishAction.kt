package app.notify.cover

import androidx.fragment.app.Fragment

/** The title bar's back action: closes the page's activity. */
class FinishAction(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
