/*
 * Puts five initializer objects, each with its own callback names, behind one AppModule shape so
 * that one host can drive them all. appModules binds each object's methods into the AppModule
 * slots and leaves start and lowMemory as no-ops where an object has none. ModuleHost keeps the
 * enabled modules in priority order and forwards each Application callback to them in that order.
 */
package cn.ancandroidwak.hxbctsclean

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.init3.ModuleInitializer
import app.lifecycle.AppLifecycleDelegate
import app.startup.AppStartupInitializer
import java.util.concurrent.Executors
import app.init6.AppInitializer as DebugLogInitializer
import app.startup.module.AppInitializer as SessionInitializer

/** One application-lifecycle module, whatever callback interface it implements. */
internal class AppModule(
    val priority: Int,
    val enabled: Boolean,
    /** onCreate runs on a background thread. */
    val async: Boolean,
    /** onCreate runs once Application.onCreate has returned. */
    val delayed: Boolean,
    val attach: (Application, Context) -> Unit,
    val create: (Application) -> Unit,
    val start: (Application) -> Unit = {},
    val lowMemory: (Application) -> Unit = {},
    val trimMemory: (Application, Int) -> Unit,
    val terminate: (Application) -> Unit,
)

/** The modules the application runs, each joined by the hooks its interface names. */
internal fun appModules(): List<AppModule> {
    val tracker = AppStartupInitializer()
    val session = SessionInitializer()
    val strings = ModuleInitializer()
    val debugLog = DebugLogInitializer()
    val sdk = AppLifecycleDelegate()
    // Only the last module reads enabled from its object; the others are always on. Only the third
    // module can be delayed, and neither it nor the last one ever runs async.
    return listOf(
        AppModule(tracker.getPriority(), true, tracker.isAsyncInit(), false, tracker::attachBaseContext, tracker::onCreate,
            start = tracker::onAppStart, trimMemory = tracker::onTrimMemory, terminate = tracker::onAppExit),
        AppModule(session.getPriority(), true, session.isAsyncInit(), false, session::attachBaseContext, session::onCreate,
            lowMemory = session::onLowMemory, trimMemory = session::onTrimMemory, terminate = session::onTerminate),
        AppModule(strings.getPriority(), true, false, strings.isDelayed(), strings::onAttachBaseContext, strings::onInit,
            trimMemory = strings::onTrimMemory, terminate = { strings.onStop(it); strings.onRelease(it) }),
        AppModule(debugLog.getPriority(), true, debugLog.isAsync(), false, debugLog::onAttach, debugLog::onCreate,
            start = debugLog::onStart, trimMemory = debugLog::onTrimLevel, terminate = debugLog::onDestroy),
        AppModule(sdk.getPriority(), sdk.isEnabled(), false, false, sdk::attach, sdk::init,
            start = sdk::onAppStart, trimMemory = sdk::onTrimMemory, terminate = sdk::onTerminate),
    )
}

/** Hands the application's lifecycle to its enabled modules, highest priority first. */
internal class ModuleHost(modules: List<AppModule>) {
    /**
     * sortedByDescending keeps list order for equal priorities: with priorities 10, 5 and 5, the
     * two 5s run in the order appModules lists them.
     */
    private val running = modules.filter { it.enabled }.sortedByDescending { it.priority }
    /**
     * The executor is made only when a module first runs async. It has one thread, so async
     * creates run one after another in priority order.
     */
    private val background by lazy { Executors.newSingleThreadExecutor() }

    fun attach(app: Application, base: Context) = running.forEach { it.attach(app, base) }

    fun create(app: Application) {
        val main = Handler(Looper.getMainLooper())
        for (module in running) {
            // async is tested first, so a module that is both async and delayed runs on the
            // background thread. Posted creates run after the main thread has finished
            // Application.onCreate.
            when {
                module.async -> background.execute { module.create(app) }
                module.delayed -> main.post { module.create(app) }
                else -> module.create(app)
            }
        }
        // start runs at once for every module, so it can come before an async or posted create has
        // finished.
        running.forEach { it.start(app) }
    }

    fun lowMemory(app: Application) = running.forEach { it.lowMemory(app) }

    fun trimMemory(app: Application, level: Int) = running.forEach { it.trimMemory(app, level) }

    fun terminate(app: Application) = running.forEach { it.terminate(app) }
}
