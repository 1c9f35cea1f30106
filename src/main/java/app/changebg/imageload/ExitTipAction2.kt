/*
 * Reacts to the exit control by logging an event, then either finishing the editor or opening a
 * dialog built from two exit-tip string resources.
 */
package app.changebg.imageload

import android.view.View
import app.background.binding.R
import app.background.edit.BackgroundEditActivity
import app.cache.storage.EventBus
import app.util.StringDecoder

// Leaves at once while the bottom panel is shown; otherwise asks before leaving.
class ExitTipAction2(val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.binding.bottomLayout.visibility == View.VISIBLE) {
            EventBus.logError(StringDecoder.decode(byteArrayOf(), 8))
            activity.finish()
        } else if (activity.binding.bottomLayout.visibility == View.INVISIBLE) {
            EventBus.logError(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 234))
            activity.showEditDialog(
                activity.getString(R.string.change_bg_exit_tip1),
                activity.getString(R.string.change_bg_exit_tip2)
            )
        }
    }
}
