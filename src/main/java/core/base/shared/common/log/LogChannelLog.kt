package core.base.shared.common.log

import android.util.Log
import app.log2.LogDispatcher
import core.base.shared.common.types.LogChannel

/** A debug entry on the channel, handed to the app's log dispatcher under the channel's name. */
fun LogChannel.debug(name: String, message: String) {
    LogDispatcher.getInstance().log(Log.DEBUG, this.name, "$name,$message", null)
}
