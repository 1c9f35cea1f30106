package app.store3

import androidx.fragment.app.Fragment
import app.media.model.Callback2

/** What the news module offers the app: its content page of a kind, and the hot-news widget's pin request. */
interface Presenter {
    fun createFragment(typeId: Int, title: String): Fragment

    fun observePinResult(callback: Callback2<Boolean>)

    fun isPinSupported(): Boolean

    fun requestPinWidget(): Boolean
}
