package app.ralnotix.fm.award

import android.view.View

import app.cache.storage.event.EventReporter
import app.support.security.strings.codec.StringDecoder

class DialogDismissClickListener(
        val dialog: WithdrawFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventReporter.logError(StringDecoder.decode(byteArrayOf(), 49))
        dialog.dismiss()
    }
}
