/*
 * The private constructor leaves tag() as the only way to get a Logger, and @JvmStatic lets Java
 * call Logger.tag directly.
 */
package com.base.lib.common.util.log

import android.util.Log

/** Tagged log over android.util.Log. */
class Logger private constructor(private val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmStatic
        fun tag(tag: String): Logger = Logger(tag)
    }
}
