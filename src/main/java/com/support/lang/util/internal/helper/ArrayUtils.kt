package com.support.lang.util.internal.helper

/** The popup steps' pause: suspends for the given time. */
object ArrayUtils {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
