/*
 * Runs the app's main tabbed screen: it registers tab providers in TabRegistry, builds the tab
 * list from that registry's config, and links a ViewPager and TabLayout through MainTabController,
 * which gets this activity as its TabHost. In onCreateContent the launch URI is stored in dataUri
 * and a daily refresh may start. bindViews registers the providers, sets up the presenter and
 * registers actionReceiver for local broadcasts. The first bindTab call routes dataUri, and
 * onNewIntent routes each later URI. Incoming actions and URIs end in a tab selection, an ARouter
 * navigation or another local broadcast. onDestroy clears the shared tab map and unregisters the
 * receiver.
 */
package app.main

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.bus.live.core.observer.wrap.SafeObserver
import app.bus.live.core.owner.BusSubscriber
import app.router.h5.H5DrawService
import app.common.core.ui.helper.ActivityHelper
import app.common.core.ui.tab.MainTabController
import app.common.core.ui.tab.TabEventObserver
import app.common.core.ui.tab.TabHost
import app.common.core.ui.tab.TabStatusHelper
import app.ui.tabs.model.TabItem
import app.ui.tabs.model.TabDefaults as TabStyle
import app.common.core.util.EventReporter
import app.common.core.util.bus.AppEventBus
import app.common.core.util.config.ModeFlags
import app.core.base.mvvm.page.BaseViewModel
import app.ui.base.vm.BaseVmActivity
import app.core.data.page.DataPage
import app.core.data.prefs.AppPrefs
import app.core.data.sync.DailySync
import app.core.main.databinding.ActivityMainBinding
import app.core.main.tab.TabLifecycleWatcher
import app.core.main.tab.page.provider.BatteryTabProvider
import app.core.main.tab.page.provider.BoostTabProvider
import app.core.main.tab.page.provider.CleanTabProvider
import app.core.main.tab.page.provider.CoolDownTabProvider
import app.core.main.tab.page.provider.DiscoverTabProvider
import app.core.main.tab.page.provider.GameTabProvider
import app.core.main.tab.page.provider.HealthTabProvider
import app.core.main.tab.page.provider.HomeTabProvider
import app.core.main.tab.page.provider.MineTabProvider
import app.core.main.tab.page.provider.NewsTabProvider
import app.core.main.tab.page.provider.NovelTabProvider
import app.core.main.tab.page.provider.RingtoneTabProvider
import app.core.main.tab.page.provider.SettingsTabProvider
import app.core.main.tab.page.provider.ShortVideoTabProvider
import app.core.main.tab.page.provider.StepsTabProvider
import app.core.main.tab.page.provider.TaskTabProvider
import app.core.main.tab.page.provider.ToolsTabProvider
import app.core.main.tab.page.provider.VideoTabProvider
import app.core.main.tab.page.provider.WallpaperTabProvider
import app.core.main.tab.page.provider.WeatherTabProvider
import app.core.main.tab.page.provider.WelfareTabProvider
import app.core.main.tab.page.provider.WifiTabProvider
import app.core.main.vm.MainViewModel
import app.core.main.vm.MainViewModelFactory
import app.core.main.vm.PrimaryTabGuide
import app.core.main.vm.SecondaryTabGuide
import app.core.task.model.QueuedTask
import app.core.task.queue.TaskQueue
import app.core.util.launch.PageLauncher
import app.core.util.log.AppLogger
import app.feature.home.entry.track.EntrySource
import app.feature.home.entry.track.EntryTracker
import app.feature.home.tabs.registry.TabRegistry
import app.support.exit.ExitWatcher
import app.text.codec.cipher.core.StringDecoder
import app.text.inline.support.InlineHelpers
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/app/main")
class MainActivity : BaseVmActivity<ActivityMainBinding, BaseViewModel>(),
    TabHost,
    BusSubscriber, DataPage {

    /**
     * Set to false on the first bindTab call, so bindTab routes the launch URI only once; URIs
     * that arrive later go through onNewIntent.
     */
    private var firstLaunch = true
    /**
     * Holds the launching intent's data URI as a string, or null when the intent has no data, in
     * which case routeByUri returns at once.
     */
    var dataUri: String? = null
    /**
     * The controller is created on first access to presenter, which in the shown flow is
     * bindViews; the receiver is registered after that access.
     */
    private val presenterLazy = lazy { MainTabController(this, this) }
    val presenter: MainTabController by presenterLazy
    /**
     * Each action in bindViews' filter maps either to presenter.selectTab with a fixed index or to
     * an ARouter navigation; an action with no matching branch does nothing beyond the log and the
     * bring-to-front step.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without an intent or action is dropped before logging.
            intent ?: return
            val action = intent.action ?: return

            AppLogger.log(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 215),
                StringDecoder.decode(byteArrayOf(), 19) + action
            )

            // Bring the main screen to the front before handling the action.
            val lifecycle = this@MainActivity.lifecycle
            // startActivity only queues the launch, so the tab switch below runs right away on
            // this instance, even while it is not yet resumed.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                this@MainActivity.startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }

            when (action) {
                // The service comes from ARouter, and the as? cast gives null if the lookup
                // returns nothing or another type, so openH5Draw is then skipped.
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 69) -> {
                    val service = ARouter.getInstance()
                        .build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 91)).navigation() as? H5DrawService
                    service?.openH5Draw(this@MainActivity)
                }
                // Indices are passed to selectTab as they are; what the controller does with an
                // index outside the tab range is decided there.
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 160) -> presenter.selectTab(4)
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 198) -> {
                    // Two selections run in order, so 101 is the last index requested.
                    presenter.selectTab(100)
                    presenter.selectTab(101)
                }
                // Two action strings share this branch; when stops at the first branch that
                // matches, so a string that also appears in an earlier branch never gets here.
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 214), StringDecoder.decode(
                    byteArrayOf(), 116
                ) -> ARouter.getInstance()
                    .build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 238)).navigation()
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 167), StringDecoder.decode(
                    byteArrayOf(), 182
                ) -> ARouter.getInstance()
                    .build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 167)).navigation()
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 140) -> presenter.selectTab(300)
                StringDecoder.decode(byteArrayOf(), 149) -> presenter.selectTab(200)
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 38) -> presenter.selectTab(3)
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 125), oOOOoOo0.o0OoOOoO(
                    byteArrayOf(), 191
                ) -> ARouter.getInstance()
                    .build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 74)).navigation()
            }
        }
    }

    /**
     * Logs the index and tab, returns on a null tab, marks the tab's type in TabStatusHelper with
     * false, re-registers the registry entry for that type, and sets the status bar icon style
     * from the tab.
     */
    override fun bindTab(index: Int, tab: TabItem?) {
        val tag = StringDecoder.decode(byteArrayOf(), 102)
        val builder = StringBuilder()
        InlineHelpers.appendDecoded(byteArrayOf(), 193, builder, index)
        AppLogger.log(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 175)).append(tab).toString()
        )
        tab ?: return
        TabStatusHelper.update(this, tab.getType(), false)
        if (firstLaunch) {
            firstLaunch = false
            // Routing waits for the first bound tab instead of running in onCreateContent, so
            // URI-driven broadcasts and tab switches happen once a tab exists.
            routeByUri()
        }

        (TabRegistry.getInstance().getTabMap().get(tab.getType()) as TabItem?)?.register()

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 23) {

            window?.let {
                // The assignment replaces all flags. A dark bar leaves out the light flag, which
                // keeps the icons light. Both branches keep the layout full screen and stable, so
                // content draws under the status bar.
                if (tab.isDarkStatusBar()) {

                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                } else {
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    /**
     * The factory builds a MainViewModel that is returned as BaseViewModel; onTabsReady casts it
     * back, so the two must stay in step.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            viewModelStore,
            MainViewModelFactory()
        )[MainViewModel::class.java]
    }

    override fun onCreateContent(bundle: Bundle?) {
        // Null when the intent has no data.
        dataUri = intent.data?.toString()
        AppLogger.log(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 69),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 60) + dataUri + StringDecoder.decode(byteArrayOf(), 3) + bundle
        )

        ActivityHelper.attach(this)
        EventReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 126))

        // The listener finishes the activity on every trigger and ignores the content string.
        ExitWatcher(object : ExitWatcher.Listener {
            override fun onTrigger(content: String) {
                finish()
            }
        }).start(this)

        // One shared watcher instance is added to this activity's lifecycle.
        lifecycle.addObserver(TabLifecycleWatcher.instance)

        // Runs at most once a day.
        if (System.currentTimeMillis() - AppPrefs.getLong(
                StringDecoder.decode(byteArrayOf(), 219), 0L
            ) > 24 * 60 * 60 * 1000
        ) {
            // In the check above, a missing stored time reads as 0L, so the elapsed time is huge
            // and the first launch always refreshes; the limit is 24*60*60*1000 = 86,400,000 ms.
            // The GlobalScope coroutine is not tied to this activity and can outlive it.
            val repository = DailySync.repository
            GlobalScope.launch { repository.refresh() }
            AppPrefs.putLong(
                StringDecoder.decode(byteArrayOf(), 124),
                System.currentTimeMillis()
            )
        }
    }

    override fun bindViews() {

        window.apply {
            val view = InlineHelpers.decorViewOf(byteArrayOf(), 18, this, 0)
            InlineHelpers.applySystemUiVisibility(byteArrayOf(), 238, view, 1280)
            // Below API 28 nothing is done. From P on, the cutout mode is set on a copy of the
            // attributes, which must be assigned back to the window to take effect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            } else {
                // For P and above.
                attributes = attributes.apply {
                    // Allow layout in cutout area.
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // These TabStyle values are set before any tab is built.
        TabStyle.textSize = 12f
        TabStyle.textResId = R.color.hvw

        // Keeps five pages on each side of the current one alive, so switching within that range
        // does not recreate them.
        getViewPager().offscreenPageLimit = 5

        // Registers 22 providers. This must happen before controller.init, because getTabs looks
        // tabs up by type in getTabMap and drops any type that was not registered. onDestroy
        // clears that map, so a recreated activity registers them again here.
        with(TabRegistry) {
            getInstance().register(HomeTabProvider())
            getInstance().register(CleanTabProvider())
            getInstance().register(BoostTabProvider())
            getInstance().register(BatteryTabProvider())
            getInstance().register(CoolDownTabProvider())
            getInstance().register(WifiTabProvider())
            getInstance().register(VideoTabProvider())
            getInstance().register(ShortVideoTabProvider())
            getInstance().register(NewsTabProvider())
            getInstance().register(WeatherTabProvider())
            getInstance().register(MineTabProvider())
            getInstance().register(SettingsTabProvider())
            getInstance().register(GameTabProvider())
            getInstance().register(NovelTabProvider())
            getInstance().register(ToolsTabProvider())
            getInstance().register(WallpaperTabProvider())
            getInstance().register(RingtoneTabProvider())
            getInstance().register(StepsTabProvider())
            getInstance().register(HealthTabProvider())
            getInstance().register(TaskTabProvider())
            getInstance().register(WelfareTabProvider())
            getInstance().register(DiscoverTabProvider())
        }

        val controller = presenter
        // setupWithViewPager makes the TabLayout's tabs follow the pager's pages, and the
        // selection listener is attached before that call.
        controller.host.getTabLayout().addOnTabSelectedListener(controller.tabSelectedListener)
        controller.host.getTabLayout().setupWithViewPager(controller.host.getViewPager())
        controller.init()

        // Tab events on AppEventBus reach the controller through TabEventObserver, wrapped in
        // SafeObserver and observed with controller.owner as the owner.
        AppEventBus.getDefault().observe(
            controller.owner,
            SafeObserver(TabEventObserver(controller))
        )
        controller.owner.lifecycle.addObserver(controller)
        // An action must be added here for actionReceiver to get it; a when branch with no
        // matching filter entry is never reached. LocalBroadcastManager only carries broadcasts
        // sent within this process.
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 146))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 239))
        filter.addAction(oOOOoOo0.o0OoOOoO(byteArrayOf(), 142))

        filter.addAction(StringDecoder.decode(byteArrayOf(), 82))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 144))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 155))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 47))
        filter.addAction(oOOOoOo0.o0OoOOoO(byteArrayOf(), 102))
        filter.addAction(oOOOoOo0.o0OoOOoO(byteArrayOf(), 186))
        filter.addAction(oOOOoOo0.o0OoOOoO(byteArrayOf(), 218))

        filter.addAction(oOOOoOo0.o0OoOOoO(byteArrayOf(), 115))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 228))
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    /**
     * Returns null, after logging, when the config is missing or its list is null or empty.
     * Otherwise it maps each config entry to the registered TabItem of its type. For example, 5
     * entries with one limit-flagged entry in limited mode and one unregistered type give 3 tabs,
     * in config order.
     */
    override fun getTabs(): List<TabItem>? {
        val registry = TabRegistry.getInstance()
        val tabsConfig = registry.getTabsConfig()
        if (tabsConfig == null) {
            AppLogger.log(
                StringDecoder.decode(byteArrayOf(), 185),
                StringDecoder.decode(byteArrayOf(), 189)
            )
        } else {
            val tabConfigs = tabsConfig.getTabList()
            if (!tabConfigs.isNullOrEmpty()) {
                return tabConfigs.mapNotNull { tabConfig ->
                    // Restricted tabs are hidden in limited mode.
                    if (tabConfig.getLimitFlag() == 1 && ModeFlags.isLimitedMode()) {
                        return@mapNotNull null
                    }
                    val tab = registry.getTabMap().get(tabConfig.type) as TabItem? ?: return@mapNotNull null
                    val title = tabConfig.getTitle() ?: tab.getDefaultTitle()
                    // The title is written onto the shared TabItem instance in the registry, and a
                    // null config title falls back to the tab's default title.
                    tab.title = title
                    return@mapNotNull tab
                }
            }
            // Reached only when the tab list is null or empty, and falls through to return null.
            AppLogger.log(
                StringDecoder.decode(byteArrayOf(), 139),
                StringDecoder.decode(byteArrayOf(), 49)
            )
        }
        return null
    }

    override fun onTabsReady() {
        AppLogger.log(
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 186)
        )
        // The cast holds because createViewModel returns a MainViewModel.
        val viewModel = this.viewModel as MainViewModel
        val viewPager = getViewPager()
        val tabLayout = getTabLayout()
        AppLogger.log(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 3),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 1)
        )

        // Each tab whose text contains the first substring enqueues a PrimaryTabGuide; otherwise,
        // text that contains the second enqueues a SecondaryTabGuide. A tab matching both enqueues
        // only the primary guide, and several matching tabs enqueue one guide each. Tabs with null
        // text are skipped.
        for (i in 0 until tabLayout.tabCount) {
            val tabText = tabLayout.getTabAt(i)?.getText() ?: continue
            when {
                tabText.contains(
                    StringDecoder.decode(byteArrayOf(), 31),
                    ignoreCase = true
                ) -> {
                    TaskQueue.getInstance().enqueue(
                        QueuedTask(1, PrimaryTabGuide(this))
                    )
                }
                tabText.contains(
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 76),
                    ignoreCase = true
                ) -> {
                    TaskQueue.getInstance().enqueue(
                        QueuedTask(1, SecondaryTabGuide(this))
                    )
                }
            }
        }

        TabStatusHelper.update(
            this,
            4,
            true
        )

        // The default index comes from the config, using the limited-mode default in limited mode;
        // a missing config logs and gives -1.
        val index =
            TabRegistry.getInstance().getTabsConfig()
                ?.run {
                    if (ModeFlags.isLimitedMode()) {
                        getLimitedDefaultIndex()
                    } else {
                        getDefaultIndex()
                    }
                } ?: run {
                    AppLogger.log(
                        oOOOoOo0.o0OoOOoO(byteArrayOf(), 227),
                        StringDecoder.decode(byteArrayOf(), 158)
                    )
                    -1
                }
        // A negative index skips the selection and leaves the tab the controller already chose.
        index.takeIf { it >= 0 }?.run { presenter.selectTab(this) }
    }

    override fun getViewPager(): ViewPager {
        // The binding cast assumes the layout from getLayoutId inflates to ActivityMainBinding.
        val viewPager = (binding as ActivityMainBinding).viewPager
        return viewPager
    }

    override fun getTabLayout(): TabLayout {
        val tabLayout = (binding as ActivityMainBinding).tabLayout
        return tabLayout
    }

    /**
     * Checks the substrings in order and acts on the first match only; a URI with none of them
     * does nothing. The first three branches record an EntrySource before broadcasting, the fourth
     * only broadcasts, and the fifth opens PageLauncher. sendBroadcast posts its delivery, so
     * actionReceiver runs after this method returns, and only for actions in its filter.
     */
    fun routeByUri() {
        val dataUri = dataUri ?: return

        AppLogger.log(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 50),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 71) + dataUri
        )


        when {
            dataUri.contains(StringDecoder.decode(byteArrayOf(), 223)) -> {
                EntryTracker.record(EntrySource.SHORTCUT)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 154)))
            }

            dataUri.contains(oOOOoOo0.o0OoOOoO(byteArrayOf(), 180)) -> {
                EntryTracker.record(EntrySource.WIDGET)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 19)))
            }

            dataUri.contains(oOOOoOo0.o0OoOOoO(byteArrayOf(), 163)) -> {
                EntryTracker.record(EntrySource.NOTIFICATION)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 155)))
            }

            dataUri.contains(StringDecoder.decode(byteArrayOf(), 134)) -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 210)))
            }

            dataUri.contains(StringDecoder.decode(byteArrayOf(), 205)) -> {
                PageLauncher.instance.open(this)
            }
        }

    }

    /**
     * Clearing the shared tab map makes a new instance register its providers from scratch. The
     * unregister call pairs with the registration in bindViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        TabRegistry.getInstance().getTabMap().clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * dataUri is replaced even by null, which makes routeByUri return at once. Unlike the first
     * launch, routing runs right away, and the activity's intent property keeps the original
     * intent because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataUri = intent?.data?.toString()
        routeByUri()
    }

    /**
     * Layout inflated for this screen; the bindings used by getViewPager and getTabLayout come
     * from it.
     */
    override fun getLayoutId(): Int = R.layout.a2y

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once when the companion object is first initialized, and the call's return value is
         * discarded.
         */
        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 216)
        }
    }
}
