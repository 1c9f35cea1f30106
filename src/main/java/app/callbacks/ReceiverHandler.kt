/*
 * Declares start and stop handlers that take a context and intent and return an integer.
 */
package app.callbacks

import android.content.Context
import android.content.Intent

interface ReceiverHandler {
    fun handleStart(context: Context, intent: Intent) : Int
    fun handleStop(context: Context, intent: Intent) : Int
}
