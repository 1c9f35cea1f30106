// Stand-in for the wallet/withdrawal SDK's entry (not in the tree, not rebuilt): a withdrawal opens WeChat, the wallet page is not there.
package app.ralnotix.fm.libcommon.dialog.award

import android.app.Activity
import android.util.Log

/** What the withdraw dialog asks the wallet SDK for. */
enum class State { withdrawals, money }

class TakeUpAPP {
    fun interactorMethod(activity: Activity?, state: State) {
        Log.i("TakeUpAPP", "request $state")
        if (activity == null || state != State.withdrawals) return
        activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { activity.startActivity(it) }
    }
}
