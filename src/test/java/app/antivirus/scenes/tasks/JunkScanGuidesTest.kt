/*
 * Runs several junk-scan guides from FeatureFlags against files and packages set up in
 * Robolectric's storage and package manager. The guides do their work in coroutines and tasks
 * outside the test thread. Because of that, every check waits by alternately advancing the main
 * looper and sleeping in real time. Guides are found by their numeric id, and
 * AppInitializer.enabled switches the uninstall guide into a mode that shows nothing.
 */
package app.antivirus.scenes.tasks

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.cache.storage.AppInitializer
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import com.alibaba.android.arouter.exception.HandlerException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkScanGuidesTest {

    private val storage get() = Environment.getExternalStorageDirectory()

    /**
     * Polls until the condition holds or the real-time deadline passes, advancing the looper by 50
     * ms and sleeping 10 ms on each round; it returns quietly on timeout, so the caller's own
     * assertion must catch a condition that never came true.
     */
    private fun waitFor(millis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Writes a zero-filled file of the given size under the shadow external storage, creating any
     * folders on the way.
     */
    private fun file(path: String, size: Int) =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /**
     * Registers a package with the shadow package manager, so a guide that checks whether an app
     * is installed finds it.
     */
    private fun install(pkg: String) = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        .installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })

    /**
     * Runs each dialog page's suspend action in order inside a main-scope coroutine and collects
     * what each one returns.
     */
    private fun runSteps(guide: BaseScanGuide): List<Boolean> {
        val results = ArrayList<Boolean>()
        val job = MainScope().launch { guide.getDialogConfig()!!.pages!!.forEach { results.add(it.action()) } }
        waitFor { job.isCompleted }
        return results
    }

    /** Runs the guide's scan task; gives whether it came to its end (its completion callback ran). */
    private fun runTask(guide: BaseScanGuide, millis: Long = 5000): Boolean {
        var done = false
        guide.executeTask { done = true }
        waitFor(millis) { done }
        return done
    }

    @Test
    fun uninstallGuideScansTheLeftApksAndShowsTheirSizeAndCount() {
        // Restricted mode is turned off here; with enabled set to true, the uninstall guide's
        // title is empty, as the last test shows.
        AppInitializer.enabled = false
        file("Download/old.apk", 3000)
        val guide = FeatureFlags.instance.findGuide(8) as UninstallCleanScenes
        assertEquals(listOf(true, true, true), runSteps(guide))
        assertTrue(runTask(guide))
        // The title is the guide's own format of the size range for the 3000 bytes and the one
        // file it found.
        assertEquals(guide.formatSizeRange(3000, 1), guide.getRecord().title)
    }

    @Test
    fun wechatGuideScansWechatsFolderAndStopsAtItsHiddenHintColour() {
        install("com.tencent.mm")
        file("Android/data/com.tencent.mm/cache/a.bin", 2_000_000)
        val guide = FeatureFlags.instance.findGuide(21) as WechatCleanScene
        // 2 MB of junk in an installed WeChat: shown; the hint's colour is a hidden string, so the task ends there
        assertFalse(runTask(guide, 2000))
        assertFalse(guide.isDismissed)
        // No highlight is set on the record, because the task stopped before writing one.
        assertNull(guide.getRecord().highlight)
        // opening goes through the fragment host whose route is a hidden string
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opening through the router's fragment host throws the router's HandlerException.
        assertTrue(runCatching { guide.checkAndOpen(activity) }.exceptionOrNull() is HandlerException)
    }

    @Test
    fun qqGuideScansQqsFolderAndOpensThroughTheHiddenRoute() {
        install("com.tencent.mobileqq")
        file("Android/data/com.tencent.mobileqq/cache/a.bin", 2_000_000)
        val guide = FeatureFlags.instance.findGuide(25) as QQCleanScene
        assertFalse(runTask(guide, 2000))
        assertFalse(guide.isDismissed)
        // The excluded ids start with the guide's own id, 25.
        assertEquals(listOf(25, 101, 1, 10, 8, 16), guide.getExcludedIds())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(runCatching { guide.checkAndOpen(activity) }.exceptionOrNull() is HandlerException)
    }

    @Test
    fun catonGuideRunsTheApkAndJunkScansAndStopsAtItsCardsHiddenColour() {
        file("Android/data/com.example.app/cache/a.bin", 500)
        file("Download/old.apk", 100)
        val guide = FeatureFlags.instance.findGuide(16) as CatonSpeedScene
        assertEquals(listOf(true, true, true), runSteps(guide))
        // Reading the record throws, because the card's colour string cannot be parsed.
        assertTrue(runCatching { guide.getRecord() }.exceptionOrNull() is StringIndexOutOfBoundsException)
    }

    @Test
    fun storageGuideShowsTheShareInUseAndItsStepsStopAtTheCardsHiddenColour() {
        // 100 blocks with 25 available gives (100 − 25) / 100, which is shown as "75.0%".
        ShadowStatFs.registerStats(storage, 100, 50, 25)
        val guide = FeatureFlags.instance.findGuide(1) as StorageUsageScene
        assertEquals("75.0%", guide.usagePercent)
        val steps = guide.getDialogConfig().pages!!
        var first: Boolean? = null
        val job = MainScope().launch { first = steps[0].action() }
        waitFor { job.isCompleted }
        assertEquals(true, first)
        // the second step writes the size found on the card, whose colour is a hidden string
        var failure: Throwable? = null
        MainScope().launch { failure = runCatching { steps[1].action() }.exceptionOrNull() }
        waitFor { failure != null }
        assertTrue(failure is StringIndexOutOfBoundsException)
    }

    @Test
    fun chatGuidesAreDismissedWhenTheAppIsMissingOrHoldsUnder1000KbOfJunk() {
        // The files exist but the app is not installed, so the guide dismisses itself.
        file("Android/data/com.tencent.mm/cache/a.bin", 2_000_000)
        val wechat = FeatureFlags.instance.findGuide(21) as WechatCleanScene
        runTask(wechat, 1500)
        assertTrue(wechat.isDismissed)

        install("com.tencent.mobileqq")
        // The app is installed but holds only 500,000 bytes, which is below the limit, so this
        // guide dismisses itself too.
        file("Android/data/com.tencent.mobileqq/cache/a.bin", 500_000)
        val qq = FeatureFlags.instance.findGuide(25) as QQCleanScene
        runTask(qq, 1500)
        assertTrue(qq.isDismissed)
    }

    @Test
    fun uninstallGuideShowsARandomSizeWhenNothingIsFoundAndNoneInRestrictedMode() {
        AppInitializer.enabled = false
        val guide = FeatureFlags.instance.findGuide(8)!!
        assertTrue(runTask(guide))
        // With nothing found, the last word of the title is a made-up size between 400 and 700.
        assertTrue(guide.getRecord().title.substringAfterLast(' ').toLong() in 400L..700L)

        AppInitializer.enabled = true
        assertTrue(runTask(guide))
        assertEquals("", guide.getRecord().title)
        // Restricted mode is turned off again so later tests see the default.
        AppInitializer.enabled = false
    }
}
