package app.scenes.preinstall

import app.cache.storage.EventBus
import android.view.View
import strings.StringDecoder

class ContinueClickListener(
    val fragment: PreInstallFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Logs the click with the view model's parameters, then reports success to the pending callback.
        val metadata = fragment.viewModel.params.toMutableMap()
        metadata[StringDecoder.decode(byteArrayOf(), 79)] =
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 62)

        // Decodes the encoded bytes in place.
        val nameBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
            index--
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 243).toByte()
        EventBus.dispatch(String(nameBytes, Charsets.UTF_8), metadata)

        fragment.pendingCallback?.onResult(fragment, true)
        fragment.pendingCallback = null
    }
}
