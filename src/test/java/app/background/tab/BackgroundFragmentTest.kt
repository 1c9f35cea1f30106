/*
 * Drives BackgroundFragment, opened by its router path inside a bare FragmentActivity, through
 * three cases: building tabs and pages from the view model's type list and selected backgrounds,
 * the offline empty layout and its retry button, and a card click followed by a replacement type
 * list. A TestScheduler stands in for the RxJava computation scheduler, so the retry throttle's
 * window only passes when a test advances the clock. Page state is pushed straight into the view
 * model's LiveData, and the main looper is idled afterwards so observers run before the
 * assertions.
 */
package app.background.tab

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.camera.feature.background.databinding.BackgroundTabBinding
import app.feature.background.change.databinding.ChangeBgActivityMainBinding
import app.net.model.ImageList
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackgroundFragmentTest {

    // the retry button's click throttle runs on this clock instead of a computation thread
    private val clock = TestScheduler()
    /**
     * Set by openPage and destroyed in tearDown, so every test must call openPage, or the lateinit
     * read in tearDown throws.
     */
    private lateinit var controller: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        // Installed before each test so the handler is in place before openPage builds the page
        // and its click stream.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        // clears the view models, which cancels their loads
        controller.destroy()
        // Removes the handler so later test classes get the real computation scheduler.
        RxJavaPlugins.reset()
        // stops the image loader's pools that the cards' pictures started
        Glide.tearDown()
    }

    /**
     * Runs every task queued on Robolectric's main looper so posted work has finished before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPage(): BackgroundFragment {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Getting the page through the router by path also checks that the path is registered for
        // BackgroundFragment.
        val page = ARouter.getInstance().build("/change/background/bg").navigation() as BackgroundFragment
        // commitNow attaches the page synchronously, so its view and binding exist when openPage
        // returns.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    private fun setNetwork(connected: Boolean) {
        // The shadow ConnectivityManager reports whatever active network is set here; null means
        // no active network, which the page shows as the empty layout.
        val manager = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(
            if (connected) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null
        )
    }

    /**
     * Three backgrounds across two types: cartoon holds a (imgSort 2) and c (imgSort 1), and age
     * holds only b.
     */
    private val config = """{"imgArr":[
        {"imgId":"a","type":"cartoon","imgSort":"2","url":"u/a","name":"A","imgUseCount":"5","imgLikeCount":"1"},
        {"imgId":"b","type":"age","imgSort":"1","url":"u/b","name":"B","imgUseCount":"5","imgLikeCount":"1"},
        {"imgId":"c","type":"cartoon","imgSort":"1","url":"u/c","name":"C","imgUseCount":"5","imgLikeCount":"1"}]}"""

    @Test
    fun routeBuildsOneTabPerBackgroundTypeAndEachPageShowsTheBackgroundsOfItsType() {
        val page = openPage()
        val binding = page.binding as ChangeBgActivityMainBinding
        // With no network override the empty layout starts hidden.
        assertEquals(View.GONE, binding.emptyLayout.visibility)

        // The tabs follow bgTypes in the order given here.
        page.viewModel.bgTypes.value = listOf("cartoon", "age")
        page.viewModel.selectedBg.value = Gson().fromJson(config, ImageList::class.java)
        idle()

        assertEquals(listOf("cartoon", "age"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        // The cartoon page holds c before a, which matches ascending imgSort (1 then 2) and
        // differs from the JSON order.
        assertEquals(listOf("c", "a"), page.items[0].adapter.data.map { it.appId })
    }

    @Test
    fun retryStaysOnTheEmptyLayoutWhileOfflineAndHidesItOnceTheNetworkIsBack() {
        // Offline must be set before openPage, because the page checks connectivity while it is
        // being created.
        setNetwork(false)
        val page = openPage()
        val binding = page.binding as ChangeBgActivityMainBinding
        // checked when the view is made and again on resume
        assertEquals(View.VISIBLE, binding.emptyLayout.visibility)
        assertEquals(2, ShadowToast.shownToastCount())

        // Still offline, so the click reruns the check, shows a third toast and leaves the empty
        // layout up.
        binding.retryContainer.retryButton.performClick()
        assertEquals(View.VISIBLE, binding.emptyLayout.visibility)
        assertEquals(3, ShadowToast.shownToastCount())

        setNetwork(true)
        // Advancing one second moves past the throttle window that the first click opened; without
        // this the second click would be dropped.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        binding.retryContainer.retryButton.performClick()
        assertEquals(View.GONE, binding.emptyLayout.visibility)
        // Online, the check passes without a toast, so the count stays at three.
        assertEquals(3, ShadowToast.shownToastCount())
    }

    @Test
    fun aCardClickStopsAtTheHiddenPreviewRouteAndANewTypeListReplacesTheTabs() {
        val page = openPage()
        val binding = page.binding as ChangeBgActivityMainBinding
        page.viewModel.bgTypes.value = listOf("cartoon", "age")
        page.viewModel.selectedBg.value = Gson().fromJson(config, ImageList::class.java)
        idle()

        // Page 1 is the age tab, built from the second entry of bgTypes, so its grid holds only b.
        val grid = (page.items[1].binding as BackgroundTabBinding).recyclerView
        assertEquals(listOf("b"), page.items[1].adapter.data.map { it.appId })
        // the card reports its click, then asks the router for the preview page, whose path is hidden
        val failure = runCatching { grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }.exceptionOrNull()
        // The router's HandlerException escapes the click, so catching it shows that the card's
        // click handler ran.
        assertTrue(failure is HandlerException)

        // A shorter list rebuilds the titles and tabs to match it.
        page.viewModel.bgTypes.value = listOf("age")
        idle()
        assertEquals(listOf("age"), page.titles)
        assertEquals(1, binding.tabLayout.tabCount)
        // the first page is the one built for the new list, not the old list's first page
        assertTrue(page.items[0].isAdded)
    }
}
