/*
 * Contract for a session: opening, attaching an ad, owner, limits, and sending events with
 * optional data.
 */
package app.session.remote

import ads.dialog.view.ActivityClickListener
import ads.dialog.view.NativeMediaAd
import app.request.state.TypedArg

interface Session{
    fun open()

    fun attach(remoteAd: NativeMediaAd?)
    val owner: TypedArg
    val limit:Int
    val bufferSize:Int
    fun send(event: ActivityClickListener, data: String = "")
}
