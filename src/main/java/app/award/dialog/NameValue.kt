/*
 * Reacts to FetchState values by ordinal for GiftBigDialogFragment; only ordinals 3 and 4 do
 * anything, and every other state is ignored.
 */
package app.award.dialog

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.gold.cache.CacheHelper
import app.cache.storage.EventBus
import app.request.state.FetchState
import kotlin.Function1
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class NameValue(val fragment: GiftBigDialogFragment) : Lambda<Unit>(1), Function1<FetchState, Unit> {
    override fun invoke(state: FetchState) {
        when (state.ordinal) {
            // Ordinal 3 flushes the cache before posting its event; ordinal 4 posts a different
            // event without flushing.
            3 -> {
                CacheHelper.flushCache()
                EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 61))
            }
            4 -> {
                EventBus.post(oOOOoOo0.o0OoOOoO(byteArrayOf(), 18))
            }
        }
    }
}
