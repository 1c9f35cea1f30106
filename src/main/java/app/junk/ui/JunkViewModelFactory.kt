package app.junk.ui

import O00ooo0O.o0O0oO0.oOOoO0oO
import O00ooo0O.o0O0oO0.oo000o0o
import support.text.codec.strings.StringDecoder

class JunkViewModelFactory : oo000o0o.o0oo0o0 {
    override fun <T : oOOoO0oO> oOOOoOo0(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            throw java.lang.IllegalArgumentException(StringDecoder.decode(
                byteArrayOf(),
                messageKey = 238
            ))
        }
        return JunkViewModel() as T
    }
}
