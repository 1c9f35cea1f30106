/*
 * Registers a log filter once, during application creation, unless the current process is to be
 * skipped. The other lifecycle hooks do nothing. The hook runs synchronously and reports a fixed
 * priority value.
 */
package app.init6

import android.app.Application
import android.content.Context
import core.framework.app.kit.lifecycle.callback.api.ActionCallback
import app.base.framework.core.util.process.BaseFragment
import core.platform.base.infra.logging.LogFilters

class AppInitializer : ActionCallback {
    override fun onCreate(application: Application) {
        // Returns early, without adding the filter, when BaseFragment.shouldSkip is true for the
        // current value.
        if (BaseFragment.shouldSkip(BaseFragment.current())) {
            return
        }
        // Adds DebugFlagMapper to the shared LogFilters instance, so its apply result is used for
        // each filter check.
        LogFilters.Companion.getInstance().addFilter(DebugFlagMapper)
    }

    override fun onAttach(application: Application, context: Context) {
    }

    override fun onStart(application: Application) {
    }

    override fun onDestroy(application: Application) {
    }

    override fun onTrimLevel(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    /**
     * Fixed priority of 10, read by whoever orders ActionCallback instances.
     */
    override fun getPriority(): Int {
        return 10
    }
}
