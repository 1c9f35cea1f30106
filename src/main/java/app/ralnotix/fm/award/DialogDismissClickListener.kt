/*
 * Click handler that reports an error event with a decoded message through the event reporter,
 * then dismisses the given award dialog.
 */
package app.ralnotix.fm.award

import android.view.View

import app.cache.storage.EventBus as EventReporter
import app.ralnotix.fm.libcommon.dialog.award.AwardDialog as WithdrawFragment
import app.support.security.strings.codec.StringDecoder

class DialogDismissClickListener(
        val dialog: WithdrawFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventReporter.logError(StringDecoder.decode(byteArrayOf(), 49))
        dialog.dismiss()
    }
}
