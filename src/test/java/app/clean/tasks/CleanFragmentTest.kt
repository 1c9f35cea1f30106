package app.clean.tasks

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
