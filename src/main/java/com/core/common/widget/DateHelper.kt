package com.core.common.widget

import java.util.Calendar

/** Day checks of the daily records. */
object DateHelper {
    /** True when [time] is not on today's date (a record of an earlier day). */
    @JvmStatic
    fun isExpired(time: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
                then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}
