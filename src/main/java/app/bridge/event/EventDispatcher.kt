/*
 * Casts each accepted value to a TypedSlot holding a RequestEntry, logs the slot's owner, stores
 * the entry's limit in shared DispatchState, then calls the listener method picked by the owner's
 * ordinal.
 */
package app.bridge.event

import app.media.model.Callback2
import app.request.state.RequestEntry
import app.ui.config.model.TypedSlot
import app.log.LogHelper
import app.text.TextDecoder
import app.util.StringDecoder

/**
 * 事件派发器。将事件分发给监听器的对应方法。
 */
class EventDispatcher<T>(@JvmField val listener: JsEventListener) : Callback2<T> {
    override fun accept(value: T) {
        // A value that is not a TypedSlot throws ClassCastException here.
        val event = value as TypedSlot<*>
        val logger = LogHelper.logger(StringDecoder.decode(byteArrayOf(), 251))
        logger.log(TextDecoder.decode(byteArrayOf(), 224) + event.owner + "]")
        // Set before dispatch, so DispatchState.limit already holds this entry's limit when the
        // listener runs.
        DispatchState.limit = (event.value as RequestEntry).limit
        val stateLogger = LogHelper.logger(StringDecoder.decode(byteArrayOf(), 251))
        stateLogger.log(StringDecoder.decode(byteArrayOf(), 188) + DispatchState.limit + "]")
        // 按事件类型的序号分发
        when (event.owner.ordinal) {
            0 -> listener.onStart()
            1 -> listener.onLoad()
            2 -> listener.onStop()
            // Ordinals 1 and 3 both reach onLoad.
            3 -> listener.onLoad()
            4 -> listener.onClick()
            5 -> listener.onResume()
            6 -> listener.onClose()
            // Ordinals above 7 match no branch, so no listener method is called.
            7 -> listener.onError(StringDecoder.decode(byteArrayOf(), 59))
        }
    }
}
