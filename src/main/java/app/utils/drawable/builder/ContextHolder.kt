package app.utils.drawable.builder

import android.app.Application

/** The application that drawable building reads its display metrics from; set on first use. */
object ContextHolder {
    @JvmStatic
    var application: Application? = null
}
