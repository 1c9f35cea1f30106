package app.ui.model

import android.app.usage.UsageStatsManager
import android.content.Context

/** When an installed app was last used, from the system's usage stats (over the last year). */
object AudioFragment {

    private const val YEAR_MS = 365L * 24 * 60 * 60 * 1000

    /** The time [packageName] was last in the foreground; null when the usage stats have no record of it (or no access). */
    @JvmStatic
    fun getCacheTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = try {
            manager.queryAndAggregateUsageStats(now - YEAR_MS, now)
        } catch (e: SecurityException) {
            return null
        }
        return stats[packageName]?.lastTimeUsed?.takeIf { it > 0 }
    }
}
