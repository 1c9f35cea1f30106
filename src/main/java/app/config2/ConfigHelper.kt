/*
 * Turns a state string into a RequestState, reports whether the current config in ConfigStore has
 * a given type, and moves a StateHolder according to an ActivityClickListener value. The three
 * functions are independent of one another. Only canHandle reads shared state, the ConfigStore
 * singleton.
 */
package app.config2

import app.core.session.state.StateHolder
import app.main.ads.dialog.view.ActivityClickListener
import app.ui.config.ConfigStore
import app.main.media.ui.config.Logger
import app.main.media.ui.config.request.state.RequestState
import app.request.state.TypedArg
import app.main.media.ui.logging.debug
import app.text.codec.strings.decode.StringDecoder
import stringcipher.runtime.core.cipher.StringCipher

private val TAG = StringCipher.decrypt(byteArrayOf(), 45)

fun fromString(stateStr: String?): RequestState {
    // The input is lowercased before being compared with each decoded key. Branches are checked
    // top to bottom, so the first equal key wins. A null input leaves a null subject that matches
    // no key and yields DEFAULT.
    return when (stateStr?.lowercase()) {
        StringDecoder.decode(byteArrayOf(), 16) -> RequestState.ALPHA
        StringCipher.decrypt(byteArrayOf(), 82) -> RequestState.BETA
        StringCipher.decrypt(byteArrayOf(), 36) -> RequestState.GAMMA
        StringDecoder.decode(byteArrayOf(), 159) -> RequestState.DELTA
        StringDecoder.decode(byteArrayOf(), 97) -> RequestState.EPSILON
        StringDecoder.decode(byteArrayOf(), 130) -> RequestState.ZETA
        StringCipher.decrypt(byteArrayOf(), 75) -> RequestState.ETA
        StringCipher.decrypt(byteArrayOf(), 170) -> RequestState.THETA
        StringCipher.decrypt(byteArrayOf(), 20) -> RequestState.IOTA
        StringCipher.decrypt(byteArrayOf(), 121) -> RequestState.KAPPA
        StringCipher.decrypt(byteArrayOf(), 161) -> RequestState.LAMBDA
        StringCipher.decrypt(byteArrayOf(), 94) -> RequestState.MU
        StringDecoder.decode(byteArrayOf(), 133) -> RequestState.NU
        else -> RequestState.DEFAULT
    }
}

/**
 * Returns false when no current config is set, so "no config" and "type absent" look the same to
 * callers.
 */
fun canHandle(data: TypedArg): Boolean = ConfigStore.getInstance().getCurrent()?.hasType(data) ?: false

fun applyState(data: StateHolder, state: ActivityClickListener) {
    // Logs the incoming state on every call, before any branch runs.
    Logger.debug(StringDecoder.decode(byteArrayOf(), 227), StringCipher.decrypt(byteArrayOf(), 209) + state)
    when (state) {
        ActivityClickListener.ACTIVATED -> {
            data.activate()
        }

        ActivityClickListener.DEACTIVATED -> {
            val current = data.state
            // Only states 3 and 5 move to 6. Any other state, such as 4, is left unchanged.
            if (current == 3 || current == 5) {
                data.updateState(6)
            }
        }

        ActivityClickListener.FINISHED -> {
            data.finish()
        }

        else -> {}
    }
}
