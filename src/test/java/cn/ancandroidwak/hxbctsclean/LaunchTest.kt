/*
 * Checks the manifest's launcher entry: the package's launch intent names SplashActivity, and that
 * activity, taken through full setup with this intent, shows its splash_root view.
 */
package cn.ancandroidwak.hxbctsclean

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherStartsTheSplash() {
        // The typed lookup fails with a cast error unless the manifest's application class is
        // CleanApplication.
        val context = ApplicationProvider.getApplicationContext<CleanApplication>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(activity.findViewById(R.id.splash_root))
    }
}
