package app.ui.config

import app.media.model.Callback2
import app.ui.config.model.TypedSlot
import app.request.state.RequestEntry
import app.ui.host.Host
import app.ui.host.HostController

/**
 * 槽位加载接口，结果通过 TypedSlot 回调返回。
 */
interface SlotLoaderApi {
    /**
     * 试加载
     */
    fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>): Boolean

    /**
     * 加载
     */
    fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController?

    /**
     * 数量
     */
    fun countPages(slot: String): Int
}
