/*
 * Hosts LotteryDialFragment in a bare activity and puts a session into the activity-scoped
 * SessionViewModel, then runs the prize exchange. exchangeFirstPrize sets the gold allowance on
 * the SeekController model, turns auto-draw off and taps the first prize row. The tests then
 * advance the paused main looper so the draw runs. One test pays out, one uses up the retries, and
 * one checks the list after the view is rebuilt.
 */
package app.lottery.action

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.lottery.module.action.R
import app.lottery.module.action.ui.model.LotteryInfo
import app.seek.state.SeekController
import app.session.ui.SessionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryDialFragmentTest {

    /**
     * JUnit makes a new test instance per method, so each test starts from a fresh session and
     * prize list.
     */
    private val session = LotteryInfo(true, 3, 30, System.currentTimeMillis(),
        listOf(LotteryInfo.PrizeItem(2, 0, 5, true), LotteryInfo.PrizeItem(5, 0, 10, false)))

    /** Opens the dial page on [session] with [allowance] gold left to give, and taps the first prize's button. */
    private fun exchangeFirstPrize(allowance: Float): LotteryDialFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // height is the gold there is to give. offset starts at 0, so after a win of 2
        // getPosition() reads exactly 2.
        SeekController.getInstance().ensureModel().apply { height = allowance; offset = 0f }
        ViewModelProvider(activity)[SessionViewModel::class.java].currentItem.value = session
        val fragment = LotteryDialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // With auto-draw off, only the tapped exchange draws, which keeps dialIndex countable.
        fragment.binding.residueView.setAutoLottery(false)
        // Idling lets the list lay out its rows, so findViewHolderForAdapterPosition(0) finds the
        // first prize.
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.prizeList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.lottery_small_red_packet_btn).performClick()
        return fragment
    }

    @Test
    fun exchangingAPrizeDrawsOnceAndPaysItsGoldIntoTheWallet() {
        val fragment = exchangeFirstPrize(10f)
        // Moves looper time on by 1100 ms so the delayed draw and its animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        assertFalse(session.items[0].available)
        assertEquals(2, fragment.lotteryResult!!.type)
        assertEquals(2, session.current)
        // A type-2 win with 10 allowance pays 2. The position goes from 0 to 2, and the wallet
        // shows it with two decimals.
        assertEquals(2f, SeekController.getInstance().getPosition())
        assertEquals("2.00", fragment.binding.walletView
            .findViewById<TextView>(cn.ancandroidwak.hxbctsclean.R.id.gold_text).text.toString())
        // the winner view has faded out and, with auto-draw off, no further draw was made
        assertEquals(View.INVISIBLE, fragment.binding.dialImage.visibility)
        assertEquals(1, fragment.dialIndex)
    }

    @Test
    fun aFailedDrawIsRetriedUntilTheFifthThenStopsAtTheHiddenActionSheetTag() {
        val fragment = exchangeFirstPrize(0f)
        // nothing left to give: each draw fails and is retried; the fifth resets the count and opens the action
        // sheet, whose tag is decoded in place from an empty array
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(0, fragment.dialIndex)
        // The failed exchange leaves the session's count at 3, where the paying test sees 2.
        assertEquals(3, session.current)
    }

    @Test
    fun aRecreatedDialViewListsEachPrizeOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[SessionViewModel::class.java].currentItem.value = session
        val fragment = LotteryDialFragment()
        val manager = activity.supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Detaching and re-attaching destroys and rebuilds the fragment's view while the fragment
        // itself stays, so the same session is bound to a second view.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        // Two items means the rebuilt list did not add the prizes again on top of the first
        // binding.
        assertEquals(2, fragment.binding.prizeList.adapter!!.itemCount)
    }
}
