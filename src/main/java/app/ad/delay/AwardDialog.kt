/*
 * Logs every incoming slot with the holder's tag. For slots whose owner ordinal is 2, it also
 * posts an ApiResult to the holder's result LiveData, flagging whether SlotLoader reports the key
 * available.
 */
package app.ad.delay

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.lock.help.SettingsStore
import app.media.model.ApiResult
import app.media.model.Callback2
import app.ui.config.SlotLoader
import app.ui.config.model.TypedSlot

/** 记录广告事件；在特定阶段把 key 是否可用发布到结果数据中。 */
class AwardDialog<T>(private val holder: ActivityStateHolder, private val key: String) : Callback2<Any?> {
    override fun accept(slot: Any?) {
        slot as TypedSlot<*>
        val logger = SettingsStore.instance
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        // Runs from the top index downward, so each byte is combined with its predecessor before
        // that predecessor is itself changed.
        for (i in 25 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (81 xor bytes[0].toInt()).toByte()
        logger.log("${ActivityStateHolder.TAG} ${String(bytes, Charsets.UTF_8)}$slot")

        // Slots with any other owner ordinal are only logged. The two branches below differ only
        // in the final boolean.
        if (slot.owner.ordinal == 2) {
            val result = if (SlotLoader.instance.isAvailable(key)) {
                ApiResult(0, oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), true)
            } else {
                ApiResult(0, oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), false)
            }
            holder.resultLiveData.setValue(result)
        }
    }
}
