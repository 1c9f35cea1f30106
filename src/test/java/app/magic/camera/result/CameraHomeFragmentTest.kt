/*
 * Opens CameraHomeFragment through the Discover tab provider in an AppCompatActivity and checks
 * its effect grid, its tabs per image type, grid taps, reload, the guide popup and the close
 * button. setUp replaces RxJava's computation scheduler and holds back Lottie loads. tearDown
 * destroys the activity, resets RxJava, restores Lottie's executor and clears
 * MagicItemManager.type, all process-wide state these tests change. Each test must call openHome,
 * because tearDown destroys the controller that openHome sets.
 */
package app.magic.camera.result

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.camera.dispatch.GuideType
import app.camera.dispatch.MagicItemManager
import app.net.model.ImageList
import app.storage3.KvStore
import app.toast.ui.UserGuideDialog
import com.airbnb.lottie.LottieTask
import com.alibaba.android.arouter.exception.HandlerException
import app.core.main.tab.page.provider.DiscoverTabProvider
import com.app.feature.base.mvvm.ReloadingState
import com.app.feature.magic.databinding.MagicFragmentMainBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class CameraHomeFragmentTest {

    /**
     * lateinit: tearDown throws if a test never called openHome.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * Captured when the test instance is made, before setUp runs, so tearDown can put back the
     * executor found at start.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    @Before
    fun setUp() {
        // the click throttle runs on this clock; the grid's Lottie loads (hidden asset names) are held back
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        holdLottieLoads()
    }

    @After
    fun tearDown() {
        controller.destroy()
        RxJavaPlugins.reset()
        LottieTask.EXECUTOR = lottieExecutor
        MagicItemManager.type = GuideType.NONE
    }

    /**
     * Runs every task queued on the paused main looper and rethrows the first exception one of
     * them throws.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openHome(): CameraHomeFragment {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // the main screen's Discover tab places the page routed at /magic/camera/home
        val page = DiscoverTabProvider().getFragments().get() as CameraHomeFragment
        // commitNow attaches the page at once, so its view and binding exist when openHome
        // returns.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    /**
     * Three images across two types. "age" has typeSort 1 and "cartoon" has 2, so the tabs come
     * out age then cartoon, though a cartoon image is listed first.
     */
    private val config = """{"imgArr":[
        {"imgId":"a","type":"cartoon","typeSort":"2","imgSort":"1","url":"u/a","name":"A","imgUseCount":"5","imgLikeCount":"1"},
        {"imgId":"b","type":"age","typeSort":"1","imgSort":"1","url":"u/b","name":"B","imgUseCount":"5","imgLikeCount":"1"},
        {"imgId":"c","type":"cartoon","typeSort":"2","imgSort":"2","url":"u/c","name":"C","imgUseCount":"5","imgLikeCount":"1"}]}"""

    /** The Discover tab opens the home: its grid of four effects, then one tab and page per image type of the config. */
    @Test
    fun discoverTabShowsTheEffectGridAndBuildsOneTabPerImageTypeUntilTheHiddenTabColour() {
        val page = openHome()
        val binding = page.binding as MagicFragmentMainBinding
        // The grid's order fixes the positions used by the tap test: 0 is TN and 2 is MHL.
        assertEquals(listOf(GuideType.TN, GuideType.XBZH, GuideType.MHL, GuideType.BL), page.items.map { it.type })
        assertEquals(4, binding.topBar.recyclerView.adapter!!.itemCount)
        // Four effects in two columns make a 2-by-2 grid.
        assertEquals(2, (binding.topBar.recyclerView.layoutManager as GridLayoutManager).spanCount)

        // the image server's address is hidden, so the config is handed over here
        page.viewModel.pageList.value = Gson().fromJson(config, ImageList::class.java)
        // The failure is captured rather than thrown, so the state built before it can still be
        // checked.
        val failure = runCatching { idle() }.exceptionOrNull()

        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL,
            (binding.bannerContainer.layoutParams as AppBarLayout.LayoutParams).scrollFlags)
        // Two distinct types give two tabs and two pages, and the two cartoon images share one
        // page.
        assertEquals(listOf("age", "cartoon"), page.viewModel.tabList.value)
        assertEquals(2, page.pageItems.size)
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(listOf("age", "cartoon"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        // selecting the first tab styles it with a colour whose name is a hidden string
        assertNotNull(failure)
        assertTrue(failure!!.stackTrace.any { it.methodName == "parseColor" })
    }

    @Test
    fun aGridTapSavesTheEffectAndStopsAtTheHiddenCameraRouteBeforeItsTimeIsKeptSoTheNextTapIsNotHeldBack() {
        val page = openHome()
        val listener = page.adapter.getOnItemClickListener()!!
        // Position 2 is MHL in the order checked above.
        val tap = runCatching { listener.onItemClick(page.adapter, View(page.requireContext()), 2) }.exceptionOrNull()
        assertEquals(GuideType.MHL, MagicItemManager.type)
        assertTrue(tap is HandlerException)

        // the tap time is kept after the route, which a hidden path ends: a tap right after still gets through
        val next = runCatching { listener.onItemClick(page.adapter, View(page.requireContext()), 0) }.exceptionOrNull()
        assertEquals(GuideType.TN, MagicItemManager.type)
        assertTrue(next is HandlerException)
        // lastClickTime is still 0 after both taps, so no tap time was stored. That is why the
        // second tap was not held back.
        assertEquals(0L, page.lastClickTime)
    }

    @Test
    fun reloadClearsThePagesAndShowsProgress() {
        val page = openHome()
        val binding = page.binding as MagicFragmentMainBinding
        // An extra page is added by hand so the reload has something to clear.
        page.pageItems.add(MagicFragment())
        // the reload's own load ends on another thread: its result is not let in here
        binding.reloadView.performClick()
        assertEquals(ReloadingState, page.viewModel.loadState.value)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        // The hand-added page is gone, so the reload empties the list rather than appending to it.
        assertTrue(page.pageItems.isEmpty())
    }

    @Test
    fun theHomePopupShowsOnlyOnceTheCounterReachesTwo() {
        // the counter's key is a hidden string ("")
        KvStore.instance.mmkv.encode("", 1L)
        val page = openHome()
        assertNull(page.parentFragmentManager.fragments.firstOrNull { it is UserGuideDialog })
        // Pausing and resuming runs onResume again, where the counter is read once more. At 2, the
        // popup is added to the parent fragment manager.
        controller.pause()
        KvStore.instance.mmkv.encode("", 2L)
        controller.resume()
        idle()
        assertNotNull(page.parentFragmentManager.fragments.firstOrNull { it is UserGuideDialog })
    }

    @Test
    fun theCloseButtonShowsOnlyWhenTheHeaderIsScrolledFarAway() {
        val page = openHome()
        val binding = page.binding as MagicFragmentMainBinding
        // The button shows only once the header is more than 1000 pixels up. An offset of -1001
        // passes that point, while exactly -1000 keeps the button invisible.
        AppBarOffsetListener(page).onOffsetChanged(binding.appBarWrapper, -1001)
        assertEquals(View.VISIBLE, binding.closeButton.visibility)
        AppBarOffsetListener(page).onOffsetChanged(binding.appBarWrapper, -1000)
        assertEquals(View.INVISIBLE, binding.closeButton.visibility)
    }
}
