/*
 * Checks that FontProviderImpl.tryLoad refuses a slot name missing from the config list in
 * ConfigStore: it returns false and reports FAILED once, with no LOADING before it.
 */
package ad.strategy.open

import app.media.model.ApiResult
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.ui.config.ConfigStore
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontProviderImplTest {
    @Test
    fun slotUnknownToTheConfigFailsWithoutLoading() {
        // Only "known" is configured, so "unknown" has no matching entry.
        ConfigStore.getInstance().pendingCallbacks.value = ApiResult(0, null, TypedArgList(listOf(TypedArg("known", "1", "k"))))
        val states = mutableListOf<FetchState>()
        assertFalse(FontProviderImpl().tryLoad("unknown") { s: TypedSlot<RequestEntry> -> states += s.owner })
        assertEquals(listOf(FetchState.FAILED), states)
    }
}
