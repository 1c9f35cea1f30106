/*
 * Swaps the process-wide LogDispatcher sink for one that collects tags, then logs once at each of
 * four levels through a Logger subclass and expects all four under that subclass's tag.
 */
package app.log2

import org.junit.Assert.assertEquals
import org.junit.Test

class LoggerTest {

    @Test
    fun everyLevelLogsUnderTheLoggersOwnTag() {
        val tags = mutableListOf<String>()
        val dispatcher = LogDispatcher.getInstance()
        val previous = dispatcher.instance
        dispatcher.instance = object : LogSink {
            override fun log(priority: Int, tag: String, msg: String, throwable: Throwable?) {
                tags += tag
            }
        }
        try {
            val logger = object : Logger() {
                override val tag = "scan"
            }
            logger.info("a", "b")
            logger.warn("a", "b")
            logger.debug("a", "b")
            logger.error("a", "b")
            assertEquals(listOf("scan", "scan", "scan", "scan"), tags)
        } finally {
            // Putting the previous sink back keeps logging in later tests as it was.
            dispatcher.instance = previous
        }
    }
}
