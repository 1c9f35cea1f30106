package app.analytics.report

import app.crash.LogHelper
import app.media.model.Callback2

/** Told by the store, once the applied config is in, whether the store's implementation is ready. */
object StoreReadyCallback : Callback2<Boolean> {
    override fun accept(value: Boolean) {
        LogHelper.logInfo(javaClass.simpleName, value.toString())
    }
}
