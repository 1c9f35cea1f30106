package core.util.android.text.format

import android.text.format.DateFormat
import android.text.format.Formatter
import app.base.context.AppContext

/** Texts of a file's size and date as the file lists show them. */
object FileUtils {
    fun formatSize(size: Long): String = Formatter.formatShortFileSize(AppContext.appContext, size)

    /** [time] in milliseconds, shown as the device's short date. */
    fun formatDate(time: Long): String = DateFormat.getDateFormat(AppContext.appContext).format(time)
}
