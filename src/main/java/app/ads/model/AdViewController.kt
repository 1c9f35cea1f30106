/*
 * Declares the contract an ad view implementation follows: RequestEntry objects drive preload,
 * load and show, ResourceItem objects are bound or attached, and mute, dismiss and lifecycle hooks
 * complete it.
 */
package app.ads.model

import android.content.Context
import app.request.state.RequestEntry

interface AdViewController {
    fun setMuted(muted: Boolean)
    fun preload(context: Context, entry: RequestEntry)
    fun load(context: Context, entry: RequestEntry)
    fun bind(context: Context, item: ResourceItem)
    fun attach(context: Context, item: ResourceItem)
    fun show(context: Context, entry: RequestEntry)
    fun dismiss()
    fun onResume()
    fun onCreate()
    fun onDestroy()
}
