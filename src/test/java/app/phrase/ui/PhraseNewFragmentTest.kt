package app.phrase.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseNewFragmentTest {

    @Test
    fun quizPageComesByRouteAndLaysOutItsGridOnFirstResume() {
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as PhraseNewFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, (fragment.binding.phraseList.layoutManager as GridLayoutManager).spanCount)
    }
}
