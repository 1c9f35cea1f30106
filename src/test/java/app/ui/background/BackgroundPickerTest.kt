/*
 * Routes to the background picker through ARouter with an int and a parcelable-list extra, and
 * checks that the started intent targets BackgroundPickerActivity. It then creates that activity
 * from the intent. Creation is expected to end in a NoSuchMethodException, thrown directly or as a
 * cause. After that, a boolean in the PrefsStore MMKV store must be true.
 */
package app.ui.background

import android.content.Intent
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import app.image.gallery.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundPickerTest {

    @Test
    fun routeOpensThePickerWhichReadsItsExtrasAndStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the extras keys are hidden strings: with the stand-in decoders the caller's keys are "" too
        ARouter.getInstance().build("/change/background/model/main")
            .withInt("", 7).withParcelableArrayList("", arrayListOf<Parcelable>()).navigation(app)
        // Under Robolectric the route's activity start is recorded rather than run, and
        // nextStartedActivity returns that recorded intent.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BackgroundPickerActivity::class.java.name, intent.component!!.className)

        val failure = runCatching { Robolectric.buildActivity(BackgroundPickerActivity::class.java, intent).create() }
        // The exception may come wrapped, so both the exception and its cause are tested.
        assertTrue(failure.exceptionOrNull()?.let { it is NoSuchMethodException || it.cause is NoSuchMethodException } == true)
        assertTrue(PrefsStore.getInstance().mmkv.decodeBool("", false))
    }
}
