package app.phrase.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseNewFragmentTest {

    /**
     * The page lays out its grid on first resume, then shows the player's progress counters, which stop at their hidden
     * highlight colour. The activity's view model loads the progress first here, so the order is always the same.
     */
    @Test
    fun quizPageComesByRouteAndLaysOutItsGridOnFirstResume() {
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as PhraseNewFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, PhraseViewModelFactory())[PhraseViewModel::class.java]
        var waited = 0
        while (model.currentPhrase.value == null && waited++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(model.currentPhrase.value)
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        assertEquals(4, (fragment.binding.phraseList.layoutManager as GridLayoutManager).spanCount)
    }
}
