/*
 * Lazily created process-wide singleton holding one atomic initialized flag, which starts false
 * and supports thread-consistent updates.
 */
package app.analytics.report

import app.protect.strings.codec.impl.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SessionHolder private constructor() {

    val initialized = AtomicBoolean(false)

    companion object {
        val instance: SessionHolder by lazy { SessionHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 180)
        }
    }
}
