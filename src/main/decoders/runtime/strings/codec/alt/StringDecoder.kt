// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package runtime.strings.codec.alt

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)

    @JvmStatic
    fun scopeOf(owner: Any): kotlinx.coroutines.CoroutineScope = when (owner) {
        is androidx.lifecycle.ViewModel -> owner.viewModelScope
        else -> (owner as androidx.lifecycle.LifecycleOwner).lifecycleScope
    }
}
