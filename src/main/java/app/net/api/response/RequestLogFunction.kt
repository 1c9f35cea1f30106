/*
 * Logs one fixed info message through AppSettings' logger for each RequestEvent, ignoring what the
 * event holds.
 */
package app.net.api.response

import app.core.sdk.base.request.model.RequestEvent

object RequestLogFunction : Function1<RequestEvent, Unit> {
    override fun invoke(event: RequestEvent) {
        AppSettings.logHelper.info(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 69))
    }
}
