/*
 * Turns ad SDK callbacks into log lines: each logged callback sends a tag and a message to
 * Logger.info under LabelProvider, and the message carries the text that describe builds from the
 * AdInfo. Click, open-result and status callbacks log. A native load logs nothing.
 */
package ads.dialog.view

import app.kit.lang.util.ext.delegate.lazyValue
import app.main.base.core.log.Logger
import app.ui.config.LabelProvider
import app.sdk.ad.core.AdError
import app.sdk.ad.core.AdInfo
import app.sdk.ad.core.AdResultCode
import app.sdk.ad.core.listener.AdListener

class AdLogListener: AdListener {


    /**
     * Holds the shared instance and the class-load step.
     */
    companion object {
        /**
         * Callers reach the shared listener through factory's value; the block given to lazyValue
         * builds it.
         */
        val factory: Lazy<AdLogListener> = lazyValue {
            AdLogListener()
        }

        /**
         * Runs once, when the companion is first initialized. The call's result is discarded, so
         * it matters only for what the call itself does.
         */
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 120)
        }
    }

    /**
     * A null info gives one fixed text. Otherwise the text holds name, type, adId, source, adUnit
     * and adClass in that order, with a helper-made piece before each. A null field shows as
     * "null" through string concatenation.
     */
    fun describe(info: AdInfo?): String {
        return if (info == null) oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 209) else O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 46) + info.name +
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 46) + info.type +
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 251) + info.adId +
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 49) + info.source +
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 207) + info.adUnit +
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 114) + info.adClass
    }

    /**
     * A click is always logged, with no check on the info.
     */
    override fun onClicked(info: AdInfo) {
        Logger.info(
            LabelProvider,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 84),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 223) + describe(info)
        )
    }

    override fun onOpenResult(
        info: AdInfo,
        result: AdResultCode,
        error: AdError?
    ) {
        // Only AdResultCode.SUCCESS takes this branch. Every other result code goes to the else
        // branch and is logged with the error text.
        if (result == AdResultCode.SUCCESS) {
            Logger.info(
                LabelProvider,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 48),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 143) + describe(info)
            )
        } else {
            // The message ends with error?.message. A null error or a null message prints "null"
            // in the template, so a failed open with no error object still logs.
            Logger.info(
                LabelProvider,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 219),
                "${O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 84)}${describe(info)}${O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 47)}${error?.message}"
            )
        }
    }

    /**
     * The message is the description, then a label for the status, then the raw status in
     * brackets, then error details. Status 1 to 8 each have their own label. Any other value gives
     * an empty label, so status 9 yields the description followed by " [9] ".
     */
    override fun onStatusChanged(
        info: AdInfo,
        status: Int
    ) {
        // The details are built only for status 4, from info.supportedTypes; a null value there
        // gives an empty tail. Each of code, reason, detail and extra is appended, with its own
        // pieces around it, only when it is non-null and non-empty. The builder then goes through
        // one more helper call, and that call's result is what gets logged.
        Logger.info(
            LabelProvider,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 52),
            "${oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 147)}${describe(info)} ${
                when (status) {
                    1 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 146)
                    2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 177)
                    3 -> oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 238)
                    4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 165)
                    5 -> oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 25)
                    6 -> oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 145)
                    7 -> oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 168)
                    8 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 175)
                    else -> ""
                }
            }[$status] ${
                if (status != 4) "" else {
                    // Error details are only appended for status 4
                    info.supportedTypes?.let { error ->
                        StringBuilder().apply {
                            append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 84))
                            if (!error.code.isNullOrEmpty()) {
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 131))
                                append(error.code)
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 151))
                            }
                            if (!error.reason.isNullOrEmpty()) {
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 11))
                                append(error.reason)
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 135))
                            }
                            if (!error.detail.isNullOrEmpty()) {
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 208))
                                append(error.detail)
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163))
                            }
                            if (!error.extra.isNullOrEmpty()) {
                                append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 140))
                                append(error.extra)
                            }
                        }.let { oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 124, it) }
                    } ?: ""
                }
            }"
        )
    }

    /**
     * Native loads are left unlogged.
     */
    override fun onNativeLoaded(info: AdInfo) {
    }
}
