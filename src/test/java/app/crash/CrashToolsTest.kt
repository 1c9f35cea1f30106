/*
 * Checks ProcessUtils against Robolectric's package manager: only packages without FLAG_SYSTEM
 * count as user apps, and killBackgroundApps returns a fixed count. It also checks that
 * CrashLogger.buildDeviceInfo includes the device model and SDK level.
 */
package app.crash

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashToolsTest {

    /**
     * Sets the flags on the ApplicationInfo, so FLAG_SYSTEM decides which installed package the
     * user-app listing drops.
     */
    private fun installed(name: String, flags: Int) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
    }

    @Test
    fun boostListsUserAppsAndStopsAtTheHiddenServiceName() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).installPackage(installed("com.example.user", 0))
        shadowOf(app.packageManager).installPackage(installed("com.example.system", ApplicationInfo.FLAG_SYSTEM))
        val names = ProcessUtils.getInstalledUserPackages()!!.map { it.packageName }
        assertEquals(listOf("com.example.user"), names)
        // getSystemService("") gives null: the kill loop never runs and the "none listed" count comes back
        assertEquals(3, ProcessUtils.killBackgroundApps())
    }

    @Test
    fun crashReportCarriesTheDeviceAndVersion() {
        val report = CrashLogger.buildDeviceInfo()
        assertTrue(report.contains(Build.MODEL))
        assertTrue(report.contains(Build.VERSION.SDK_INT.toString()))
    }
}
