// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package base.common.calls.internal

object CallHelper {
    @JvmStatic
    fun finishMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun finishText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

    // Reports the event (its name is the hidden text) with its parameters through the reporter (TabItem.register).
    @JvmStatic
    fun report(bytes: ByteArray, key: Int, target: app.event.EventReporter, value: Map<String, Any?>) =
        target.report(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)
}
