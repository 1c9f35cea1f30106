package app.base.framework.core.util.process

import android.app.Application
import android.os.Build

/** Process helpers: the name of the running process and whether it is one of the app's sub-processes. */
object BaseFragment {
    private val name: String by lazy { readProcessName() }

    /** The running process's name, "" when it can't be read. */
    @JvmStatic
    fun getProcessName(): String = name

    @JvmStatic
    fun current(): String = name

    /** A sub-process (name "package:suffix") skips the work that only the main process does. */
    @JvmStatic
    fun shouldSkip(processName: String): Boolean = processName.indexOf(':') > 0

    private fun readProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName().orEmpty()
        }
        return try {
            Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null) as String? ?: ""
        } catch (e: ReflectiveOperationException) {
            ""
        }
    }
}
