/*
 * Swaps LogDispatcher's sink for one that collects messages, sends two status changes for one
 * AdInfo through AdLogListener, and checks which message carries the load error. The previous sink
 * is put back in finally because the dispatcher is a shared singleton.
 */
package ads.dialog.view

import app.log2.LogDispatcher
import app.log2.LogSink
import app.sdk.ad.core.AdInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdEventLoggerTest {

    @Test
    fun statusChangeLogsTheAdAndOnlyAFailureCarriesTheLoadError() {
        val lines = mutableListOf<String>()
        val dispatcher = LogDispatcher.getInstance()
        val previous = dispatcher.instance
        dispatcher.instance = object : LogSink {
            override fun log(priority: Int, tag: String, msg: String, throwable: Throwable?) {
                lines += msg
            }
        }
        try {
            val info = AdInfo(name = "splash", adUnit = "unit-7")
            // The load error is set on supportedTypes; the message for status 4 must include its
            // code and text, and the one for status 2 must not.
            info.supportedTypes = AdInfo.LoadError("E42", "timeout", null, null)
            val listener = AdLogListener.factory.value
            listener.onStatusChanged(info, 4)
            listener.onStatusChanged(info, 2)

            val failed = lines[0]
            assertTrue(failed.contains("splash") && failed.contains("unit-7") && failed.contains("[4]"))
            assertTrue(failed.contains("E42") && failed.contains("timeout"))
            assertTrue(lines[1].contains("[2]"))
            assertFalse(lines[1].contains("E42"))
        } finally {
            dispatcher.instance = previous
        }
    }
}
