/*
 * Gives the app's display label, loaded through the package manager from the application's info
 * each time it is read.
 */
package app.common.core.stats

import app.base.core.lib.common.app.BaseApplication

/** Facts about the installed app. */
object AppInfo {

    @JvmStatic
    val label: String
        get() = BaseApplication.baseAppComponent.application().let { it.applicationInfo.loadLabel(it.packageManager).toString() }
}
