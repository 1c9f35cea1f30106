/*
 * Tests the network test scene from several sides. Opening ScenesActivity with payload type 12
 * ends in a StringIndexOutOfBoundsException from NetworkTestFragment.bindData after the page is in
 * scene_container. A StepRunner subclass shows that setEnabled(false), the three steps and
 * setEnabled(true) run in that order. The download path is driven by hand: TaskProgressListener
 * forwards to the task's ProgressUpdater, which sets TaggedValue results on
 * NetworkTestViewModel.downloadResult, and a failure or the download step's job is checked
 * directly.
 */
package app.lifecycle.request

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.config.url.Payload
import app.core.main.databinding.NetworkTestBinding
import app.helper.step.StepRunner
import app.media.model.Callback2
import app.model.tagged.TaggedValue
import app.remote.config.ConfigValues
import app.scenes.ScenesActivity
import app.ui.base.vm.EventViewModel
import cn.ancandroidwak.hxbctsclean.R
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    /** The network test scene (type 12) opens its page through its guide; the page stops at its hidden title colour. */
    @Test
    fun networkTestSceneOpensThePageWhichStopsAtTheHiddenColour() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_PAYLOAD, Payload(12, null, null, null, null))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent)
        // setup is expected to throw, and the !! fails the test if it does not.
        val failure = runCatching { controller.setup() }.exceptionOrNull()!!
        // Color.parseColor of the hidden (empty) colour, as the page binds its title (its steps already stopped at the
        // guide's hidden reminder colour, when the first step asked for the scene's record)
        assertTrue(failure is StringIndexOutOfBoundsException)
        // The first stack frame from NetworkTestFragment must be in bindData, which places the
        // failure in binding the page.
        assertEquals("bindData", failure.stackTrace.first { it.className == NetworkTestFragment::class.java.name }.methodName)
        // The page is still found in scene_container, so it was attached before bindData threw.
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.scene_container)
        assertTrue(page is NetworkTestFragment)
    }

    /** The page's three steps run in order, its controls disabled before them and enabled after. */
    @Test
    fun stepsRunInOrderBetweenDisableAndEnable() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val runner = RecordingRunner()
        // commitNow attaches the runner, and idling the looper lets any steps posted after that
        // finish before calls is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, runner).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("enabled=false", "animation", "load", "task", "enabled=true"), runner.calls)
    }

    /** Download reports: bytes add up across reports, reports closer than 50 ms are dropped, speed is bytes per second. */
    @Test
    fun speedIsTheBytesSoFarOverTheElapsedSeconds() {
        val owner = MainOwner()
        val viewModel = NetworkTestViewModel()
        val task = DownloadTask(owner)
        val lastUpdate = Ref.LongRef()
        // The start time is set 2000 ms back so the first report already has about two seconds
        // elapsed. lastUpdate is held here so the test can reopen the 50 ms window, and the
        // Continuation does nothing.
        task.listener = ProgressUpdater("", lastUpdate, System.currentTimeMillis() - 2000, Continuation(EmptyCoroutineContext) {}, viewModel, owner)
        // Progress enters through this listener, whose update calls reach the ProgressUpdater set
        // on the task.
        val forward = TaskProgressListener(task, Ref.LongRef(), Ref.LongRef())

        // 1,000,000 bytes after about 2 s is roughly 500,000 bytes a second, reported with code 0.
        // The 450,000 floor allows for the time the test itself takes.
        forward.update(1_000_000, 4_000_000, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val first = viewModel.downloadResult.value!!
        assertEquals(0, first.code)
        assertTrue(first.value!! in 450_000..500_000)

        // Arriving within 50 ms of the first, this report is dropped, and downloadResult keeps the
        // first value.
        forward.update(1_000_000, 4_000_000, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, viewModel.downloadResult.value)

        // Zeroing lastUpdate reopens the window, so the next report is posted.
        lastUpdate.element = 0
        forward.update(1_000_000, 4_000_000, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The dropped report's bytes still count: 3,000,000 bytes over just over 2 s gives up to
        // 1,500,000 a second, while 2,000,000 bytes could not reach the 1,350,000 floor.
        assertTrue(viewModel.downloadResult.value!!.value!! in 1_350_000..1_500_000)
    }

    /** A failed download is reported as -1 with its message and ends the repeating download. */
    @Test
    fun failedDownloadReportsTheErrorAndEndsTheDownload() {
        val owner = MainOwner()
        val viewModel = NetworkTestViewModel()
        val task = DownloadTask(owner)
        task.listener = ProgressUpdater("", Ref.LongRef(), 0L, Continuation(EmptyCoroutineContext) {}, viewModel, owner)
        val forward = TaskProgressListener(task, Ref.LongRef(), Ref.LongRef())
        // The task is marked running and set as googleScanItem so the failure has a running
        // download to end.
        task.isRunning.set(true)
        viewModel.googleScanItem = task

        forward.onFailed(IOException("timeout"))
        assertEquals(TaggedValue(-1, "timeout", null), viewModel.downloadResult.value)
        // The -1 result with the exception message can be read here without idling the looper, and
        // isRunning has been cleared.
        assertFalse(task.isRunning.get())
    }

    /** The download step starts its time limit, then stops at the remote config, whose key is hidden. */
    @Test
    fun downloadStepStopsAtTheHiddenConfigKey() {
        val viewModel = NetworkTestViewModel()
        // The step is invoked directly inside runBlocking, and a LinkageError with ConfigValues on
        // its stack is expected.
        val failure = runCatching { runBlocking { GetTaskDataSuspendLambda(viewModel, MainOwner())() } }.exceptionOrNull()!!
        assertTrue(failure is LinkageError)
        assertTrue(failure.stackTrace.any { it.className == ConfigValues::class.java.name })
        // The time-limit job started before the config read stays active after the failure, so it
        // is cancelled to keep it from outliving the test.
        assertTrue(viewModel.job!!.isActive)
        viewModel.job!!.cancel()
    }

    /**
     * A LifecycleOwner held at RESUMED, so anything tied to its lifecycle is active at once.
     */
    private class MainOwner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Each step hook records its name and succeeds at once, so calls shows the order in which
     * StepRunner runs them.
     */
    class RecordingRunner : StepRunner<NetworkTestBinding, EventViewModel>() {
        val calls = mutableListOf<String>()
        /**
         * The activity-scoped ScenesViewModel from AdViewModelFactory serves as the EventViewModel
         * that the runner needs.
         */
        override fun createViewModel(): EventViewModel =
            ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
        override fun getLayoutId() = R.layout.scenes_fragment_network_test
        override fun bindData() {}
        override fun playAnimation(callback: Callback2<Boolean>) { calls += "animation"; callback.accept(true) }
        override fun onLoadComplete(callback: Callback2<Boolean>) { calls += "load"; callback.accept(true) }
        override fun setupDialog(callback: Callback2<Boolean>) { calls += "task"; callback.accept(true) }
        override fun setEnabled(enabled: Boolean) { calls += "enabled=$enabled" }
    }
}
