/*
 * Click handler with the same two steps as ActivityClickListener: it resets the scenes step, then
 * dismisses the popup.
 */
package app.ad.delay

import android.view.View
import app.ad.sdk.core.feature.scenes.delay.ScenesFragment

internal class ChildHostFragment(private val fragment: ScenesFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.resetStep()

        fragment.viewModel.dismissPopup(fragment.requireActivity())
    }
}
