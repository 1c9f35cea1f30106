/*
 * Checks that the start of the CleanApplication Robolectric creates has left process-wide
 * singletons filled. These are the log task with a real log directory, the crash handler, the SDK
 * options, the session pair, the string cache, the debug log filter and the activity tracker.
 * ShadowLog captures Android Log calls, which is how the crash-handler test sees the exception it
 * passed in.
 */
package cn.ancandroidwak.hxbctsclean

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.activity.lifecycle.AppBootstrap
import app.autosize.ActivityTracker
import app.base.framework.core.util.log.LogHelper
import app.cache2.StringCache
import app.init6.DebugFlagMapper
import app.sdk.ConfigProvider2
import core.common.base.session.store.SessionManager
import core.platform.base.infra.logging.LogFilters
import lib.crash.report.CrashHandlerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The Application starts the app shell and lifecycle modules. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var app: CleanApplication

    @Before
    fun start() {
        // The value is assigned to a CleanApplication field, so a different application class in
        // the manifest would throw ClassCastException here.
        app = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun shellRunsProcessInitAndSetsTheLog() {
        val task = LogHelper.initTask!!
        assertTrue(task.logDir!!.isDirectory)
        assertTrue(CrashHandlerRegistry.errorHandler is AppBootstrap.ExceptionLogger)
        assertNotNull(ConfigProvider2.provide().sdkOptions)
    }

    @Test
    fun reportedErrorIsLoggedWithItsException() {
        val error = IllegalStateException()
        // The identity check (===) below requires the very instance passed here to be logged, not
        // only its message.
        CrashHandlerRegistry.errorHandler!!.onError(null, error)
        assertTrue(ShadowLog.getLogs().any { it.throwable === error })
    }

    @Test
    fun sessionModuleCachesThePair() {
        // The session module's cached pair is expected to be two empty strings.
        assertEquals("" to "", SessionManager.instance.session)
    }

    @Test
    fun stringModuleFillsTheCache() {
        var found: String? = null
        // found is set only inside the callback. If lookup called it later or not at all, found
        // would stay null and the assertion would fail.
        StringCache.getInstance().lookup("") { found = it }
        assertEquals("", found)
    }

    @Test
    fun mainProcessAddsTheDebugLogFilter() {
        assertTrue(DebugFlagMapper in LogFilters.getInstance().filters)
    }

    @Test
    fun startedActivityIsTracked() {
        // setup() takes the activity through create, start and resume, so it should appear in both
        // tracker lists.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(activity in ActivityTracker.instance.createdActivities)
        assertTrue(activity in ActivityTracker.instance.resumedActivities)
        assertEquals(true, ActivityTracker.instance.hasResumedActivity.value)
    }
}
