package app.view.loader

import android.content.res.Resources
import android.os.Looper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagerViewModelTest {

    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    /** The page's model reads its stored settings and writes the 26 winner lines; each line ends with a text drawn
     *  from the repository's picker, whose texts are nowhere, so it stops at the empty picker. */
    @Test
    fun winnerLinesStopAtTheRepositorysEmptyPicker() {
        // the stored settings are read on the io scheduler: here on the test's own thread
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        assertThrows(Resources.NotFoundException::class.java) { PagerViewModel() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
