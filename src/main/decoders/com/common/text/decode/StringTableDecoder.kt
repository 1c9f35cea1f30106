// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package com.common.text.decode

object StringTableDecoder {
    // A builder for the view's text, starting with the decoded text.
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))
}
