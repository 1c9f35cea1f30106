package com.data.local.storage.cache

/** The kinds of deep link whose second path segment names the page; their keys are hidden like the app's other strings. */
enum class CacheKey(val key: String) {
    FIRST(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0)),
    SECOND(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 1)),
}
