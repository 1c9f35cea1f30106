/*
 * Drives SplashActivity under Robolectric: it answers the welcome dialog (found by WELCOME_TAG) by
 * clicking its buttons. Each test then checks what that answer does to the install time kept by
 * InstallRecorder, to the AppBootstrap start flag and to the view model's timeout job.
 * awaitStartedActivity steps the main looper in 100 ms slices until an activity start is queued,
 * so the timeout can run out and the test can name the next screen. The install time is
 * process-wide, so tests that depend on it set it first: 1L to go on to the main screen without an
 * answer, 0L to ask the terms again.
 */
package cn.ancandroidwak.hxbctsclean

import android.os.Looper
import app.news.open.data.install.InstallRecorder
import app.news.span.WelcomeDialog
import app.storage3.AppBootstrap
import app.ui.splash.SplashActivity
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * The cast is to a non-null WelcomeDialog, so if no fragment carries the tag this throws
     * instead of returning null.
     */
    private fun welcome(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag(SplashActivity.WELCOME_TAG) as WelcomeDialog

    /** Runs the main looper until [activity] starts another activity (at most its timeout and two seconds), and names it. */
    private fun awaitStartedActivity(activity: SplashActivity): String {
        val shadow = shadowOf(activity)
        // The deadline is wall-clock time, TIMEOUT_MS plus two seconds, while each pass moves the
        // looper's own clock on by 100 ms.
        val end = System.currentTimeMillis() + SplashActivity.TIMEOUT_MS + 2000
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The 20 ms real sleep also lets the wall clock advance toward the deadline, so the
            // loop cannot spin forever.
            Thread.sleep(20)
        }
        // If the deadline passed with no start queued, nextStartedActivity is null and this line
        // throws, which fails the test.
        return shadow.nextStartedActivity.component!!.className
    }

    @Test
    fun declineClosesTheApp() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        welcome(activity).binding.disagreeButton.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(InstallRecorder.getInstance().getInstallTime() == 0L)
    }

    @Test
    fun agreeRecordsTheInstallAndStartsTheTimeout() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        welcome(activity).binding.agreeButton.performClick()
        assertNotEquals(0L, InstallRecorder.getInstance().getInstallTime())
        assertTrue(AppBootstrap.getInstance().started)
        assertFalse(activity.isFinishing)
        assertTrue(activity.viewModel.timeoutJob!!.isActive)
    }

    @Test
    fun afterItsTimeoutTheSplashOpensTheMainScreen() {
        InstallRecorder.getInstance().saveInstallTime(1L)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSplashRecreatedMidwayStillAsksItsTermsAndHandsOn() {
        // the terms dialog comes back with the page, and its answer still starts the timeout
        InstallRecorder.getInstance().saveInstallTime(0L)
        // recreate() tears the activity down and builds it again, so the dialog looked up here is
        // the one restored after the recreation.
        val asking = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        welcome(asking).binding.agreeButton.performClick()
        assertTrue(asking.viewModel.timeoutJob!!.isActive)

        // now that the install is recorded, a timeout cut off by the recreation runs again and opens the main screen
        val waiting = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity(waiting))
    }
}
