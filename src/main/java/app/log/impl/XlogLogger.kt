package app.log.impl

import android.util.Log
import app.log2.LogSink

/** The log sink of the running app: writes each entry to the system log. */
class XlogLogger : LogSink {
    override fun log(priority: Int, tag: String, msg: String, throwable: Throwable?) {
        Log.println(priority, tag, if (throwable == null) msg else msg + '\n' + Log.getStackTraceString(throwable))
    }
}
