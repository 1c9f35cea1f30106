// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.support

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

object ScopeSupport {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)

    @JvmStatic
    fun scope(owner: Any): kotlinx.coroutines.CoroutineScope = when (owner) {
        is androidx.lifecycle.ViewModel -> owner.viewModelScope
        else -> (owner as androidx.lifecycle.LifecycleOwner).lifecycleScope
    }
}
