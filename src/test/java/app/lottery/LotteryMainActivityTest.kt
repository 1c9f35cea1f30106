/*
 * Routes /lottery/main through ARouter and checks that the started intent names
 * LotteryMainActivity. It then creates that activity, expects creation to throw HandlerException,
 * and checks that the status bar was already coloured.
 */
package app.lottery

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import common.lottery.module.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryMainActivityTest {

    @Test
    fun lotteryRouteColoursTheStatusBarAndStopsAtTheHiddenDialPath() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        // Robolectric records started intents instead of launching them, and nextStartedActivity
        // takes the next one off that record.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(LotteryMainActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(LotteryMainActivity::class.java, started)
        // the dial fragment's route path is hidden (""): ARouter refuses an empty path
        assertThrows(HandlerException::class.java) { controller.create() }
        // controller.get() still returns the half-created activity, so the colour set before the
        // throw can be read.
        assertEquals(ContextCompat.getColor(app, R.color.color_lottery_main), controller.get().window.statusBarColor)
    }
}
