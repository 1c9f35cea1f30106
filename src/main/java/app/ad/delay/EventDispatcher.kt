package app.ad.delay

import app.lock.help.SettingsStore
import app.cache.storage.EventBus
import app.media.model.Callback2
import app.text.codec.TextDecoder
import app.ui.config.ArrayUtils
import app.ui.config.model.TypedSlot
import codec.text.StringDecoder

class EventDispatcher<T>(val owner: ActivityStateHolder, val tag: String, val onDone: Callback2<Any>) : Callback2<Any> {

    override fun accept(task: Any) {
        task as TypedSlot
        // Obfuscated text: each byte is chained by XOR to the one before it
        val prefixBytes = byteArrayOf()
        for (i in 22 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (prefixBytes[0].toInt() xor 242).toByte()
        SettingsStore.getPrefs().log("${ActivityStateHolder.TAG} ${String(prefixBytes, Charsets.UTF_8)}$tag${TextDecoder.decode(byteArrayOf(), 101)}$task")

        when (task.owner.ordinal) {
            3 -> {
                val channelId = owner.createCardSettings().channelId
                EventBus.dispatch(channelId, ArrayUtils.mapOf(Pair(StringDecoder.decode(byteArrayOf(), 21), TextDecoder.decode(byteArrayOf(), 8))))
            }
            4 -> {
                val channelId = owner.createCardSettings().channelId
                EventBus.dispatch(channelId, ArrayUtils.mapOf(Pair(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 192))))
            }
            6 -> {
                val channelId = owner.createCardSettings().channelId
                EventBus.dispatch(channelId, ArrayUtils.mapOf(Pair(TextDecoder.decode(byteArrayOf(), 109), TextDecoder.decode(byteArrayOf(), 167))))
            }
            7 -> {
                val channelId = owner.createCardSettings().channelId
                EventBus.dispatch(channelId, ArrayUtils.mapOf(Pair(StringDecoder.decode(byteArrayOf(), 37), TextDecoder.decode(byteArrayOf(), 136))))
            }
        }

        onDone.accept((task as TypedSlot).owner)
    }
}
