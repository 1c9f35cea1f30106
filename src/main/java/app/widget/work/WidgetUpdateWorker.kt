/*
 * Refreshes every HotSearchWidgetProvider widget with the current traffic speed, then schedules
 * its own next run. TrafficMonitor.computeSpeed is read once, so every widget instance gets the
 * same value. Failures while updating widgets are printed and swallowed.
 */
package app.widget.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network.monitor.TrafficMonitor
import app.widget4.HotSearchWidgetProvider

class WidgetUpdateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val currentSpeed = TrafficMonitor.computeSpeed()
        // Below API 26 no widget is updated, but the job still reschedules itself further down.
        if (Build.VERSION.SDK_INT >= 26) { // (8.0+)
            val appWidgetManager: AppWidgetManager = applicationContext.getSystemService(AppWidgetManager::class.java)

            val provider = ComponentName(applicationContext, HotSearchWidgetProvider::class.java)

            try {
                val appWidgetIds: IntArray? = appWidgetManager.getAppWidgetIds(provider)
                if (appWidgetIds != null) {
                    for (appWidgetId in appWidgetIds) {
                        appWidgetManager.updateAppWidget(appWidgetId, WidgetViewBuilder.buildRemoteViews(applicationContext, currentSpeed))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Re-enqueues with a 5-second delay whatever the SDK level or errors above. This forms the
        // repeat loop, which runs while the scheduler is enabled.
        WidgetUpdateScheduler.schedule(applicationContext, 5)

        return Result.success()
    }

}
