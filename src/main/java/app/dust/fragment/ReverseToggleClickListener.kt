/*
 * Switches playback to state 0: toggles the presenter only if the fragment was in state 1, then
 * always publishes 0 to the view model.
 */
package app.dust.fragment

import app.dust.viewmodel.PlayerViewModel
import android.view.View

class ReverseToggleClickListener(@JvmField val fragment: DustFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.playState == 1) {
            fragment.presenter().togglePlay()
            fragment.playState = 0
        }
        (fragment.viewModel as PlayerViewModel).playStateLive.value.setValue(0)
    }
}
