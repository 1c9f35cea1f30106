/*
 * Callback that logs each received slot, dispatches an event-bus entry under the view model's
 * current state key for some owner ordinals, then forwards the slot's owner to the wrapped
 * callback.
 */
package app.ad.delay

import app.cache.storage.EventBus
import app.lock.help.SettingsStore
import app.media.model.Callback2
import app.text.TextDecoder
import app.ui.config.model.TypedSlot
import app.request.state.FetchState as ActionDestination
import lib.text.StringDecoder

internal class ResultDispatcher<T>(
    private val viewModel: PopupScenesViewModel,
    private val label: String,
    private val callback: Callback2<ActionDestination>
) : Callback2<TypedSlot<T>> {

    override fun accept(slot: TypedSlot<T>) {
        val logger = SettingsStore.getPrefs()
        val bytes = byteArrayOf()
        // 每个字节与前一字节异或还原，首字节与固定值异或
        var index = 21
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (241 xor bytes[0].toInt()).toByte()
        val text = String(bytes, Charsets.UTF_8)
        logger.info(
            "${PopupScenesViewModel.LOG_TAG} $text$label${StringDecoder.decode(byteArrayOf(), 86)}$slot"
        )

        // Ordinals 3, 4, 6 and 7 each dispatch their own event; any other ordinal, such as 5,
        // dispatches nothing but still reaches the callback below.
        when (slot.owner.ordinal) {
            3 -> {
                EventBus.dispatch(
                    viewModel.getState().key,
                    mapOf(TextDecoder.decode(byteArrayOf(), 116) to StringDecoder.decode(byteArrayOf(), 140))
                )
            }

            4 -> {
                EventBus.dispatch(
                    viewModel.getState().key,
                    mapOf(TextDecoder.decode(byteArrayOf(), 211) to TextDecoder.decode(byteArrayOf(), 192))
                )
            }

            6 -> {
                EventBus.dispatch(
                    viewModel.getState().key,
                    mapOf(StringDecoder.decode(byteArrayOf(), 243) to TextDecoder.decode(byteArrayOf(), 245))
                )
            }

            7 -> {
                EventBus.dispatch(
                    viewModel.getState().key,
                    mapOf(StringDecoder.decode(byteArrayOf(), 201) to StringDecoder.decode(byteArrayOf(), 142))
                )
            }
        }

        // Only the owner is passed on, so the wrapped callback sees the destination value and
        // never the slot itself.
        callback.accept(slot.owner)
    }
}
