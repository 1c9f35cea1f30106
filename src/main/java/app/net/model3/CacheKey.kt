/*
 * Identifies a cache entry by a string key plus an optional source and target ViewBinder, and
 * compares by value over those three. The mutable list field travels with the key but is left out
 * of equals and hashCode.
 */
package app.net.model3

import app.ui.binder.ViewBinder
import app.ui.host.HostController

class CacheKey(val key: String, val from: ViewBinder?, val to: ViewBinder?) {
    var list: HostController? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        val cacheKey = other
        if (key != cacheKey.key) return false
        if (from != cacheKey.from) return false
        if (to != cacheKey.to) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a key hash of 7 with both binders null gives 31*(31*7+0)+0 = 6727.
        var result = key.hashCode()
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString():String{
        return O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)+key+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 109)+from+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 170)+to+")"
    }
}
