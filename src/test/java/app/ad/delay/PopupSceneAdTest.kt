/*
 * Covers how the popup scenes screen uses an ad slot. With the slot extra set, the activity
 * preloads the slot before adding its task page. PopupScenesViewModel.showAd, ActivityStateHandler
 * and the visibility handlers react to FetchState values. Several paths end in
 * ArrayIndexOutOfBoundsException, so each test checks which class threw and what state was left.
 * SlotLoader's provider is cleared around every test so that no provider takes part.
 */
package app.ad.delay

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.model.TypedSlot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.scenes.ui.ScenesFragment
import scenes.impl.ui.popup.PopupScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class PopupSceneAdTest {

    @Before
    @After
    fun noAdSdk() {
        SlotLoader.instance.provider = null
    }

    @Test
    fun sceneWithAnAdSlotPreloadsItBeforeItsStepsAndStopsAtTheHiddenLogLine() {
        val intent = PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), 5)
            .putExtra(PopupScenesActivity.EXTRA_AD_SLOT, "slot")
        // The slot extra is what makes the activity preload before adding its page; compare the
        // last test, which omits it.
        val controller = Robolectric.buildActivity(PopupScenesActivity::class.java, intent)
        // no ad SDK: the slot answers at once, and its listener unmasks its log prefix in place from an empty array
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) { controller.setup() }
        // The top frame must be AwardDialog. The failure comes before any fragment is added and
        // before the view model holds a result.
        assertEquals(AwardDialog::class.java.name, error.stackTrace.first().className)
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
        assertEquals(null, controller.get().viewModel.resultLiveData.value)
    }

    @Test
    fun shownAdReportsItsStateThroughTheDispatcherWhichStopsAtTheHiddenLogLine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var state: FetchState? = null
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            // showAd must fail inside ResultDispatcher before the callback runs, so state stays
            // null.
            PopupScenesViewModel().showAd(activity, "slot") { state = it }
        }
        assertEquals(ResultDispatcher::class.java.name, error.stackTrace.first().className)
        assertEquals(null, state)
    }

    @Test
    fun loadStateListenerStopsAtTheHiddenLogLineBeforeClearingTheRun() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // isRunning starts true so that the test can see whether the listener cleared it.
        val viewModel = PopupScenesViewModel().also { it.isRunning.set(true) }
        val loaded = TypedSlot(RequestEntry("slot"), FetchState.LOADED, "")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            // The LOADED slot reaches the listener, which throws before clearing, so isRunning is
            // still true afterwards.
            ActivityStateHandler<Any?>(viewModel, activity).accept(loaded)
        }
        assertTrue(viewModel.isRunning.get())
    }

    @Test
    fun adLoadHidesTheTaskPageAndItsShowEndsTheWait() {
        val controller = Robolectric.buildActivity(
            PopupScenesActivity::class.java,
            PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), 5)
        )
        // the task page stops at its hidden label once its view is made
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { controller.setup() }
        // Without the slot extra the task page is added before the failure, so exactly one
        // ScenesFragment is present.
        val page = controller.get().supportFragmentManager.fragments.single() as ScenesFragment
        val results = mutableListOf<Boolean>()
        // The continuation collects each Boolean that a handler resumes it with.
        val handler = VisibilityHandler<Any?>(ViewStateHolder(page), Continuation(EmptyCoroutineContext) {
            results += it.getOrThrow()
        })
        // LOADING leaves the page visible; LOAD then hides it without resuming the continuation.
        handler.accept(FetchState.LOADING)
        assertEquals(View.VISIBLE, page.viewDataBinding.root.visibility)
        handler.accept(FetchState.LOAD)
        assertEquals(View.GONE, page.viewDataBinding.root.visibility)
        assertTrue(results.isEmpty())
        // SHOWN on the preview handler resumes the continuation with true exactly once, which ends
        // the wait.
        PreviewVisibilityHandler<Any?>(ViewStateHolder(page), Continuation(EmptyCoroutineContext) {
            results += it.getOrThrow()
        }).accept(FetchState.SHOWN)
        assertEquals(listOf(true), results)
    }
}
