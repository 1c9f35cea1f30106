/*
 * Implements the platform's activity lifecycle callbacks; each of the seven callbacks hands the
 * activity's class name and a fixed step code to the ad log. The companion's lazy makes one shared
 * watcher on first use.
 */
package core.app.callback.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.base.ui.log.info
import app.ui.config.LabelProvider

/** The ad layer's activity watcher, registered at start: writes each activity's lifecycle step to the ad log. */
class ActionCallback : Application.ActivityLifecycleCallbacks {
    /**
     * The step goes as text, so resuming an activity logs its fully qualified class name with "2".
     */
    private fun log(activity: Activity, step: Int) = LabelProvider.DEFAULT.info(activity.javaClass.name, step.toString())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, 0)
    override fun onActivityStarted(activity: Activity) = log(activity, 1)
    override fun onActivityResumed(activity: Activity) = log(activity, 2)
    override fun onActivityPaused(activity: Activity) = log(activity, 3)
    override fun onActivityStopped(activity: Activity) = log(activity, 4)
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, 5)
    override fun onActivityDestroyed(activity: Activity) = log(activity, 6)

    companion object {
        val lazyCallback: Lazy<Any> = lazy { ActionCallback() }
    }
}
