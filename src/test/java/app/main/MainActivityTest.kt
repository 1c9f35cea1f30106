/*
 * Drives MainActivity through Robolectric to check that its tabs follow the TabRegistry config and
 * limited mode, that the /app/main route and a deep link reach it, and that a local broadcast
 * brings it back to the front; one test checks BadgeTab on its own. Tests that need tabs first
 * call withConfig, which swaps test Page fragments into ARouter's route table and saves what it
 * replaces. Every controller built is recorded, so reset can destroy each one, put the saved
 * routes back, clear the tab config and turn limited mode off, keeping one test's state out of the
 * next.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.common.core.util.config.ModeFlags
import app.feature.home.entry.track.EntrySource
import app.feature.home.entry.track.EntryTracker
import app.feature.home.tabs.registry.TabConfig
import app.feature.home.tabs.registry.TabRegistry
import app.feature.home.tabs.registry.TabsConfig
import app.ui.tabs.badge.BadgeTab
import app.ui.tabs.R as TabsR
import cn.ancandroidwak.hxbctsclean.CleanApplication
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Empty fragment used as the route target for the Home and Settings tabs, so those tabs show
     * without their real pages.
     */
    class Page : Fragment()

    private val app = ApplicationProvider.getApplicationContext<CleanApplication>()

    /**
     * ARouter's static Warehouse.routes map, read by reflection because the field is not
     * accessible; writing to it changes what every later navigation in this process resolves.
     */
    @Suppress("UNCHECKED_CAST")
    private val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
        .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
    /**
     * The entry each swapped path had before withConfig; null means there was none, and reset then
     * removes the test entry instead of restoring one.
     */
    private val saved = HashMap<String, RouteMeta?>()

    /** The Home (1) and Settings (301) tabs get a test page (the real one, if any, is put back after); Clean (2) is left
     *  without one (its real page stops at a hidden system-service name). */
    private fun withConfig(vararg tabs: TabConfig) {
        for ((group, path) in listOf("v_cl" to "/v_cl/fragment/home", "open" to "/open/fragment/setting")) {
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { })
            saved[path] = routes[path]
            routes[path] = RouteMeta.build(RouteType.FRAGMENT, Page::class.java, path, group, null, -1, Int.MIN_VALUE)
        }
        LogisticsCenter.addRouteGroupDynamic("cleanupx", IRouteGroup { })
        // remove returns the old entry or null, so saved records whether reset must put one back.
        saved["/cleanupx/fragment/tab_home"] = routes.remove("/cleanupx/fragment/tab_home")
        // Set before start in each test that uses it, since the tabs are read when the activity is
        // set up.
        TabRegistry.getInstance().setTabsConfig(TabsConfig(tabs.toList()))
    }

    /**
     * Every controller built here, so reset can destroy each activity even when a test fails
     * midway.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun build(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }

    /**
     * setup runs create, start, post-create, resume and visible, so the tab layout exists when
     * this returns.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)) = build(intent).setup()

    /**
     * Each tab's text in order; an empty list means the layout has no tabs.
     */
    private fun titles(activity: MainActivity) =
        (0 until activity.getTabLayout().tabCount).map { activity.getTabLayout().getTabAt(it)!!.text.toString() }

    @After
    fun reset() {
        // runCatching keeps one failing destroy from stopping the rest of the cleanup.
        started.forEach { runCatching { it.destroy() } }
        saved.forEach { (path, meta) -> if (meta == null) routes.remove(path) else routes[path] = meta }
        TabRegistry.getInstance().setTabsConfig(null)
        ModeFlags.setLimitedMode(false)
    }

    @Test
    fun routeOpensMainScreenWithoutTabsWhenNoConfig() {
        // Robolectric records the started intent instead of launching it, and the test then builds
        // the screen from that intent.
        ARouter.getInstance().build("/app/main").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // No withConfig call here, so the registry holds no tabs config and no tabs are expected.
        assertEquals(emptyList<String>(), titles(start(started).get()))
    }

    @Test
    fun tabsFollowConfigAndLimitedMode() {
        // Tab 2 has no route after withConfig and is absent from the expected titles; tab 301 gets
        // no title here yet is expected as Settings, and limited mode drops it.
        withConfig(TabConfig(1, "Main"), TabConfig(2), TabConfig(301, null, 1))
        assertEquals(listOf("Main", "Settings"), titles(start().get()))
        ModeFlags.setLimitedMode(true)
        assertEquals(listOf("Main"), titles(start().get()))
    }

    @Test
    fun deepLinkTakesFirstMarkerBranch() {
        withConfig(TabConfig(1))
        // EntryTracker totals are read first and compared as differences, so counts left from
        // earlier work do not matter.
        val shortcuts = EntryTracker.count(EntrySource.SHORTCUT)
        val widgets = EntryTracker.count(EntrySource.WIDGET)
        // every hidden marker is "", so any link matches the first (shortcut) branch on the first tab bind
        start(Intent(app, MainActivity::class.java).setData(Uri.parse("hxb://main/widget")))
        assertEquals(shortcuts + 1, EntryTracker.count(EntrySource.SHORTCUT))
        assertEquals(widgets, EntryTracker.count(EntrySource.WIDGET))
    }

    @Test
    fun actionBringsPausedMainScreenToFront() {
        withConfig(TabConfig(1))
        val controller = start().pause()
        // Clearing earlier recorded starts means the next started activity read below is the one
        // caused by the broadcast.
        shadowOf(app).clearNextStartedActivities()
        // sendBroadcastSync delivers to receivers on this thread, so both the restart and the
        // exception happen before the asserts.
        val error = runCatching { LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("")) }.exceptionOrNull()
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // The expected HandlerException comes from ARouter, so handling the broadcast also leads
        // to a route lookup that fails.
        assertTrue(error is HandlerException)
    }

    /** A tab's count badge set before the tab view is attached shows once it is, and an attach again keeps one layout. */
    @Test
    fun aCountBadgeSetBeforeTheTabIsAttachedShowsAndAReattachKeepsOneLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = BadgeTab(activity, null, 0).apply { setBadge(3) }
        activity.setContentView(tab)
        val number = tab.findViewById<TextView>(TabsR.id.badgeNumberView)
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals("3", number.text.toString())
        // Replacing the content detaches the tab and setting it again reattaches it; one child
        // afterwards shows the layout was not added twice.
        activity.setContentView(View(activity))
        activity.setContentView(tab)
        assertEquals(1, tab.childCount)
    }
}
