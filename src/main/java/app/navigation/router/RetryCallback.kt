/*
 * Routes a request result to the callback: -1 reports true, and any other value, null included,
 * shows the settings dialog again until a shared retry limit is reached.
 */
package app.navigation.router

import androidx.fragment.app.FragmentActivity
import app.media.model.Callback2

class RetryCallback(
    private val callback: Callback2<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(type: Int?) {
        when (type) {
            -1 -> {
                callback.accept(true)
            }
            else -> {
                // The counter lives in RequestHelper and persists across callbacks; starting from
                // 0, the first failure makes it 1 and shows the dialog, and the second makes it 2
                // and reports false.
                if (++RequestHelper.requestCounter >= 2) { // 两次
                    callback.accept(false)
                    return
                }
                RequestHelper.showSettingsDialog(activity, callback)
            }
        }
    }
}
