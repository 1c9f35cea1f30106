/*
 * Finishes the background editor whenever the returned result code is anything other than
 * RESULT_OK.
 */
package app.changebg.imageload

import android.app.Activity
import app.background.edit.BackgroundEditActivity

class FinishOnResult(val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
