/*
 * Takes the single module in appModules with priority Int.MAX_VALUE and checks that it is
 * disabled. It then shows that attaching it and initializing the app component from AppInfoModule
 * posts a pending callback with code 1 to ConfigStore.
 */
package app.lifecycle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.info.AppInfoModule
import app.ui.config.ConfigStore
import cn.ancandroidwak.hxbctsclean.appModules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLifecycleDelegateTest {
    @Test
    fun sdkRowIsLeftOutButItsComponentPostsThePendingResult() {
        // single fails the test unless exactly one module has this priority.
        val row = appModules().single { it.priority == Int.MAX_VALUE }
        assertFalse(row.enabled)
        val app = ApplicationProvider.getApplicationContext<Application>()
        row.attach(app, app)
        AppInfoModule.moduleProvider.value.appComponent!!.init(app)
        assertEquals(1, ConfigStore.getInstance().pendingCallbacks.value!!.code)
    }
}
