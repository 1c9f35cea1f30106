/*
 * Singleton Callable returning a string from a helper call; SdkOptions uses it as its default name
 * provider.
 */
package app.sdk

import java.util.concurrent.Callable

object NameProvider : Callable<String> {
    override fun call(): String {
        return oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 6)
    }
}
