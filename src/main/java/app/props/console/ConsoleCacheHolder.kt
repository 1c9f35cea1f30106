/*
 * Holds one shared boolean cache whose value expires after three hours.
 */
package app.props.console

import java.util.concurrent.TimeUnit
import app.common.core.lib.util.cache.TimedValue

object ConsoleCacheHolder {
    val hourlyCache = TimedValue<Boolean>(TimeUnit.HOURS.toMillis(3))
}
