/*
 * Keeps a TabLayout and its ViewPager, both reached through a TabContainer, in step with a
 * filtered list of tab items, and shows badge changes sent over LocalBroadcastManager.
 * updateTabs() reads the container's tabs and fills in the icon of each selectable item from its
 * fragment factories. It then drops unselectable or iconless items, hands the rest to the lazily
 * created TabPagerAdapter, and gives every TabLayout tab a title and a custom view from
 * TabViewFactory. The controller has to be added as a lifecycle observer, so that ON_CREATE
 * registers the badge receiver and ON_DESTROY removes it. Badge intents and selectTab() both look
 * up tabs by type through TabHelper against adapter2.items, so they rely on updateTabs() having
 * filled the adapter.
 */
package app.main.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import app.log.Log2
import app.ui.tabs.adapter.TabPagerAdapter
import app.ui.tabs.badge.Badgeable
import app.ui.tabs.badge.TabViewFactory
import app.main.tabs.TabUtils as TabHelper

/**
 *  tabs controller
 * */
class TabBadgeController(
    private val activity: FragmentActivity,
    private val tabsView: TabContainer
) : LifecycleEventObserver {

    /** tab's adapter */
    val adapter2: TabPagerAdapter by lazy { TabPagerAdapter(activity.supportFragmentManager) }

    /** tab selected listener */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Binds the selected tab's item into the container, using the tab's position as an index
        // into adapter2.items, so it relies on the tab order matching the list last passed to
        // adapter2.update().
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val index = tab.position
            val item = adapter2.items[index]
            tabsView.bindTab(index, item)

        }

        // No action is taken when a tab loses selection or is reselected.
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     *  update tabs data and sync data to ui
     * */
    fun updateTabs() {
        Log2.logDebug(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 20),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 21)
        )

        // The container's tabs are the source list; a null or empty result is logged and leaves
        // the adapter and the tabs as they were.
        val cachedItems = tabsView.getTabs()
        if (cachedItems.isNullOrEmpty()) {
            Log2.logInfo(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 95),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 218)
            )
            return
        }

        Log2.logDebug(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 82),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99)
        )

        // prepare selectable items
        cachedItems.forEach {
            // Unselectable items are skipped here and removed in the filter pass below, so no icon
            // is filled in for them.
            if (!it.isSelectable()) {
                Log2.logDebug(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 13),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 108) +
                        it.title +
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 28)
                )
                return@forEach
            }

            // no မိရင် cache တဲ့
            if (it.icon == null) {
                // An item with no icon gets one from createFragment(), or from
                // getFragments().get() when that returns null. Any Throwable from either call is
                // printed and the item keeps a null icon, which makes the filter below drop it.
                try {
                    it.icon = it.createFragment() ?: it.getFragments().get()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }

        Log2.logDebug(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 63),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 209)
        )

        // remove unselectable and no fragment tabs
        val filteredItems = cachedItems.toMutableList()
        // Filters a copy so that the container's own list stays as it is; the list iterator's
        // remove() deletes during the walk without skipping elements. For example, with items A
        // (selectable, icon set), B (unselectable) and C (selectable, icon still null), only A
        // remains.
        filteredItems.listIterator().run {
            while (hasNext()) {
                val next = next()
                if (!next.isSelectable()) {
                    remove()
                } else if (next.icon == null) {
                    remove()
                }
            }
        }

        Log2.logDebug(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 150),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 102) + filteredItems.size
        )

        // bind adapter
        if (tabsView.getViewPager().adapter == null) {
            // The adapter is attached only once; later calls reuse the attached adapter and only
            // push new data through update().
            tabsView.getViewPager().adapter = adapter2
        }

        // sync data
        adapter2.update(filteredItems)

        Log2.logDebug(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 206),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 24) + tabsView.getTabLayout().tabCount
        )

        // set title and custom view of each tab
        for (index in 0 until tabsView.getTabLayout().tabCount) {
            // Each tab index is also used to read adapter2.items, so the loop relies on the
            // TabLayout holding no more tabs than the adapter has items; a null tab at an index is
            // skipped.
            val tabAt = tabsView.getTabLayout().getTabAt(index) ?: continue

            // get tab item
            val tabItem = adapter2.items[index]

            // create a custom view
            val newView: View =
                TabViewFactory.create(activity, tabAt, tabItem) as View

            val tag = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 181)
            val message = StringBuilder()
            // The helper fills the builder using the index, and the title is appended after it for
            // the debug message.
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0OOo0o(byteArrayOf(), 32, message, index)
            Log2.logDebug(
                tag,
                message.append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 229))
                    .append(tabItem.title).toString()
            )

            // Each update sets the title and installs a freshly created custom view on every tab,
            // replacing the view from the previous call.
            tabAt.text = tabItem.title
            tabAt.customView = newView
        }
        // refresh() runs once, after all tabs have their titles and views.
        tabsView.refresh()

        Log2.logDebug(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 130)
        )
    }

    /** select the tab */
    fun selectTab(type: Int) {
        // Nothing happens when no tab matches the type, because select() is only called on a
        // non-null tab.
        val tab = TabHelper.findTabByType(tabsView.getTabLayout(), adapter2.items, type)
        tab?.select()
    }

    /** register the badge receiver on create and unregister it on destroy */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_CREATE and ON_DESTROY are handled; all other events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            Log2.logDebug(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 139),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 154)
            )
            IntentFilter().apply {
                addAction(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80))
                // The filter holds a single action and is registered with the activity's local
                // broadcast manager, so only in-process broadcasts reach badgeReceiver. That
                // property is set when the object is constructed, so it exists before any
                // lifecycle event arrives.
                LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, this)
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            Log2.logDebug(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 72)
            )
            // Unregisters the same receiver instance that was registered on ON_CREATE.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
        }
    }

    /**
     * receive when badge was changed!
     * */
    private val badgeReceiver = object : BroadcastReceiver() {
        // A null intent is ignored. Otherwise the action is compared with one string, and any
        // other action falls through the when with no effect.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?: return

            val action = intent.action
            Log2.logDebug(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 160),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 136) + action
            )
            when (action) {
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 245) -> {

                    // get tab type
                    val type = intent.getIntExtra(
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 236), -1
                    )

                    // When an extra is missing, the tab type defaults to -1, showBadge to false
                    // and the count to -1.
                    val showBadge = intent.getBooleanExtra(
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 101), false
                    )

                    val badgeCount = intent.getIntExtra(
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 172), -1
                    )

                    Log2.logDebug(
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 23),
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 183) +
                            showBadge +
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 46) +
                            badgeCount
                    )

                    // A positive count sets a numeric badge. A zero, negative or missing count
                    // goes to the else branch, which passes only the showBadge flag. For example,
                    // count 3 calls setBadge(3), while count 0 with showBadge true calls
                    // setBadge(true).
                    if (badgeCount > 0) {

                        // find a tab
                        val tabAt =
                            TabHelper.findTabByType(tabsView.getTabLayout(), adapter2.items, type)

                        // When no tab has this type, the change is only logged.
                        if (tabAt == null) {
                            Log2.logDebug(
                                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 11),
                                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 235) + type
                            )
                        } else {

                            // find the tab's view
                            when (val customView = tabAt.customView) {
                                is Badgeable -> {
                                    // Custom views that do not implement Badgeable are left
                                    // unchanged.
                                    customView.setBadge(badgeCount) // allow amount
                                }
                            }
                        }

                    } else {

                        // find a tab
                        val tabAt =
                            TabHelper.findTabByType(tabsView.getTabLayout(), adapter2.items, type)
                        if (tabAt == null) {
                            Log2.logDebug(
                                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 196),
                                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 27) + type
                            )
                        } else {

                            // find the tab's view
                            when (val customView = tabAt.customView) {
                                is Badgeable -> {
                                    // Same lookup as in the positive-count branch, but it calls
                                    // the boolean form of setBadge, so no count is shown.
                                    customView.setBadge(showBadge)  // no allow amount
                                }
                            }
                        }
                    }
                }
            }

        }

    }
}
