/*
 * Function object that asks GuideHelper to show a guide on the anchor view. It passes a
 * ShowSecondaryGuideAction built from this launcher so that popup can reuse its view model, anchor
 * and activity. It always returns true.
 */
package app.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide2.GuideHelper
import common.support.runtime.text.StringDecoder

class GuideLauncher(
    val viewModel: NewsScaleViewModel,
    val anchorView: View,
    val activity: FragmentActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val scope = StringDecoder.resolveOwner(viewModel)
        GuideHelper.showGuide(
            scope, anchorView,
            ShowSecondaryGuideAction(this),
        )
        return true
    }
}
