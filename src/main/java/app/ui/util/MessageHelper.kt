@file:JvmName("MessageHelper")

package app.ui.util

import app.cache.storage.EventBus

// Message helper: publishes events carrying a type name

/**
 * Publish an event for the given type
 */
fun showTypeDialog(mediaType: Int) {
    val typeName = getTypeName(mediaType)
    
    val event = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooo0000O(byteArrayOf(), 13, typeName)
    event.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 100), typeName)
    
    val eventBus = EventBus
    oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0OooooO(byteArrayOf(), 124, eventBus, event)
}

/**
 * Get type name from type constant
 */
fun getTypeName(mediaType: Int): String {
    return when (mediaType) {
        2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
        4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
        else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
    }
}
