/*
 * Checks that AppInitializer.appInfo is an AppInfoImpl whose app name and version match the label
 * and versionName that PackageManager reports for the test package.
 */
package app.info.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.storage.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoImplTest {

    @Test
    fun sdksGetTheAppsLabelAndVersionFromThePackage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val info = AppInitializer.appInfo
        assertTrue(info is AppInfoImpl)
        val pm = context.packageManager
        val pkg = pm.getPackageInfo(context.packageName, 0)
        // loadLabel returns a CharSequence, so it is turned into a String before being compared
        // with getAppName.
        assertEquals(pkg.applicationInfo!!.loadLabel(pm).toString(), info.getAppName())
        assertEquals(pkg.versionName.orEmpty(), info.getAppVersion())
    }
}
