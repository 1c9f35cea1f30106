/*
 * A no-argument action that posts one EventBus event and then prepares a MagicItemManager
 * resource, in that order.
 */
package app.magic.camera.result

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.cache.storage.EventBus
import app.camera.dispatch.MagicItemManager

object ToastInitializer : () -> Unit {
    override fun invoke() {
        EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 75))
        MagicItemManager.prepareResource(oOOOoOo0.o0OoOOoO(byteArrayOf(), 8))
    }
}
