/*
 * Drives a configured slot through SlotLoader with FontProviderImpl as its provider, shows it in a
 * FrameLayout of a live activity, then dismisses it through its holder and checks the states
 * reported to the callback. The provider is a field on a shared singleton, so reset clears it
 * after each test.
 */
package ad.strategy.open

import ads.dialog.view.DismissClickListener
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.media.model.ApiResult
import app.request.state.FetchState
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.ui.config.ConfigStore
import app.ui.config.SlotLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogBinderTest {
    @After
    fun reset() { SlotLoader.instance.provider = null }

    @Test
    fun dismissingAShownSlotAdReachesTheComponentAndClosesItsHost() {
        // The config must list the slot name before loading; a name it lacks is reported FAILED
        // without loading (see FontProviderImplTest).
        val arg = TypedArg("h2-card", "1", "pool-h2-card")
        ConfigStore.getInstance().pendingCallbacks.value = ApiResult(0, null, TypedArgList(listOf(arg)))
        SlotLoader.instance.provider = FontProviderImpl()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val parent = FrameLayout(controller.get())
        val states = mutableListOf<FetchState>()
        val slot = SlotLoader.instance.loadIntoView("h2-card", parent, controller.get()) { states += it.owner } as LifecycleComponent
        // Loading finishes through work posted to the main looper, so idling is needed before the
        // view can be counted in parent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, parent.childCount)

        DismissClickListener(slot.getHolder()).onClick(parent)
        // The dismiss click must add CLOSED after LOADING, LOAD and SHOWN, and must also take the
        // slot's view out of parent.
        assertEquals(listOf(FetchState.LOADING, FetchState.LOAD, FetchState.SHOWN, FetchState.CLOSED), states)
        assertEquals(0, parent.childCount)
        controller.destroy()
    }
}
