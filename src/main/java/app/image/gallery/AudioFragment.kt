/*
 * Builds a FragmentLogger from TagLogger, using one tag computed when the object initialises.
 */
package app.image.gallery

import app.core.log.FragmentLogger
import app.core.log.TagLogger

object AudioFragment {
    @JvmField
    val TAG: String = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 20)
    fun create(): FragmentLogger {
        return TagLogger.forTag(TAG)
    }
}
