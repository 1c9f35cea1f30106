package app.selection.ui

import app.tracking.EventTracker
import app.util.text.codec.Decoder
import common.strings.codec.impl.StringDecoder
import kotlin.jvm.internal.Lambda

// Tracks the action with the current tab's label, then dispatches flag 8.
internal class ExitAction(private val screen: ScreenHolder) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val tabType = ScreenHolder.holderStateOf(screen).tabType
        val s1: String
        val s2: String = Decoder.decode(byteArrayOf(), 141)
        if (tabType != 2) {
            if (tabType != 4) s1 = StringDecoder.decode(
                byteArrayOf(), 15
            ) else s1 = StringDecoder.decode(byteArrayOf(), 36)
        } else s1 = StringDecoder.decode(byteArrayOf(), 75)
        EventTracker.instance.trackNamedEvent(s2, s1)
        ScreenHolder.holderStateOf(screen).actionEvents.dispatch(8)
        return Unit
    }
}
