/*
 * Shows a guide on the given view within the view model's scope and hands itself to the readiness
 * callback.
 */
package app.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide2.GuideHelper
import app.support.ScopeSupport

class LaunchOnClickAction(
    val newsScaleViewModel: NewsScaleViewModel,
    val view: View,
    val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            scope = ScopeSupport.scope(newsScaleViewModel),
            view = view,
            onReady = ShowGuideAction(this)
        )
        // Returns true no matter how the guide call turns out.
        return true
    }
}
