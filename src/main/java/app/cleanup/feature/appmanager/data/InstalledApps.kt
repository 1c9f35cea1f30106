/*
 * Reads the installed packages from PackageManager into FileItem records keyed by package name, in
 * the order the system lists them. load builds a fresh map, then swaps its contents into apps.
 */
package app.cleanup.feature.appmanager.data

import android.content.Context
import android.content.pm.ApplicationInfo
import app.ui.model.FileItem
import java.io.File

/** The installed apps, by package name, as the app manager lists them (system apps and this app are hidden). */
object InstalledApps {
    /**
     * load replaces the contents while holding a lock on this map itself.
     */
    val apps: MutableMap<String, FileItem> = LinkedHashMap()

    @JvmStatic
    fun load(context: Context) {
        val pm = context.packageManager
        val loaded = LinkedHashMap<String, FileItem>()
        // Flags 0 asks for no extra package details; packages without applicationInfo are skipped.
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val system = app.flags and ApplicationInfo.FLAG_SYSTEM != 0
            val path = app.sourceDir ?: ""
            // Size is the byte length of the APK at sourceDir, or 0 when there is no path.
            loaded[info.packageName] = FileItem(
                info.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                "",
                if (path.isEmpty()) 0L else File(path).length(),
                info.firstInstallTime,
                info.lastUpdateTime,
                path,
                system || info.packageName == context.packageName,
                info.firstInstallTime.toString(),
            )
        }
        // Building into a local map first keeps the locked swap short, and a load that throws
        // before here leaves the old entries in place.
        synchronized(apps) {
            apps.clear()
            apps.putAll(loaded)
        }
    }
}
