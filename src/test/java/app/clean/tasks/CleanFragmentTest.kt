package app.clean.tasks

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.antivirus.scenes.tasks.WechatCacheCleanScenes
import app.clean.ui.dialog.manager.CleanerDialogManager
import app.config.url.StepConfig
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanFragmentTest {

    @Test
    fun routeOpensTheQqPageWhichStopsAtTheListsHiddenReflectiveCall() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/cl/fragment/tencent_clean").navigation() as CleanFragment
        // ARouter 1.5.2 hands the extras only to framework/support fragments: the host sets them on this one
        page.arguments = Bundle().apply { putInt(CleanFragment.ARG_PAGE_TYPE, 4) }
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // the junk section list reads the display metrics through a method whose name is a hidden string
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
        assertEquals(4, page.pageType)
        assertEquals(activity, page.holder.context)
    }

    @Test
    fun cleanSceneRunsItsStepsInOrderAndThenTheCleanCallback() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val done = ArrayList<String>()
        val scene = WechatCacheCleanScenes { done.add("clean") }.apply {
            tasks = arrayListOf(StepConfig("a") { done.add("a"); true }, StepConfig("b") { done.add("b"); true })
        }
        CleanerDialogManager.FeatureFlags.get().register(100, scene)
        assertTrue(CleanerDialogManager.FeatureFlags.get().show(activity, 100))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("a", "b", "clean"), done)
        assertTrue(!CleanerDialogManager.FeatureFlags.get().show(activity, 99))
    }
}
