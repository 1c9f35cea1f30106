// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package base.common.calls.internal

import app.event.EventReporter

object CallHelper {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: String): HashMap<String, Any?> =
        hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, reporter: EventReporter, params: Map<String, Any?>) {
        reporter.report(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), params)
    }
}
