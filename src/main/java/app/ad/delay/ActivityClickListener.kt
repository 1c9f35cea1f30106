/*
 * Click handler for a scenes fragment: resets the view model's step, then dismisses the popup
 * through the fragment's host activity.
 */
package app.ad.delay

import android.view.View
import app.ad.sdk.core.feature.scenes.delay.ScenesFragment

internal class ActivityClickListener(private val fragment: ScenesFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // 重置步骤
        fragment.viewModel.resetStep()

        // 关闭弹窗
        fragment.viewModel.dismissPopup(fragment.requireActivity())
    }
}
