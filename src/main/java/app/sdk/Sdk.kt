/*
 * Describes a component that is set up with a context, handles intents, accepts ProgressListener
 * callbacks and is driven through start, refresh and release.
 */
package app.sdk

import android.content.Context
import android.content.Intent

interface Sdk {

    val id: String
    val version: String
    val isReady: Boolean
    val settings: Settings2

    fun initialize(context: Context)
    fun onAction(context: Context, intent: Intent)

    fun setCallback(callback: ProgressListener)
    fun removeCallback(callback: ProgressListener)
    fun handleIntent(context: Context, intent: Intent)

    fun start()
    fun refresh()
    fun release()
}
