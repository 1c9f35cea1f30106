/*
 * Checks ActivityLauncher's two entry points. handleStop on a splash screen returns 0 and starts
 * MainActivity carrying the launch intent's data URI, and handleStart with an empty intent returns
 * 1.
 */
package app.databinding4

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.main.MainActivity
import app.ui.splash.SplashActivity
import cn.ancandroidwak.hxbctsclean.CleanApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityLauncherTest {

    @Test
    fun splashHandsOnToMainScreenWithItsLink() {
        val app = ApplicationProvider.getApplicationContext<CleanApplication>()
        // The app's own launch intent, given a custom URI, lets the test check that the link
        // reaches MainActivity unchanged.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("hxb://main/widget"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().get()
        assertEquals(0, ActivityLauncher().handleStop(splash, splash.intent))
        // nextStartedActivity returns the intent the splash started, which is then checked for its
        // target class and data.
        val main: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(launch.data, main.data)
        // Creating and destroying MainActivity with the forwarded intent checks that it accepts
        // that intent.
        Robolectric.buildActivity(MainActivity::class.java, main).setup().destroy()
    }

    /** Without a store implementation (none can be had here) the launch counts as offline. */
    @Test
    fun startWithoutStoreIsOffline() {
        val app = ApplicationProvider.getApplicationContext<CleanApplication>()
        assertEquals(1, ActivityLauncher().handleStart(app, Intent()))
    }
}
