// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.text.match.impl

object ValueMatcher {
    // The value as a Boolean; a null value fails with the decoded text as its message.
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean = (value ?: throw NullPointerException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))) as Boolean
}
