/*
 * Checks two amount animations. GoldBinder writes an animated figure into a TextView through
 * GoldTrack. CashProgressView splits money across two progress bars and places its figure over
 * them. Both tests advance the main looper's clock past the animation length, so they read the
 * final values.
 */
package app.gold.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import animation.lifecycle.LifecycleValueAnimator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.cashprogress.CashProgressView
import ui.goldtrack.GoldTrack
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldBinderTest {

    @Test
    fun goldFigureFollowsTheAnimatorsProgressUpToTheAmount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val gold = TextView(activity)
        // Animates from 0 to 12.5 over 500 ms, with 12.5 also given to the binder as its amount.
        LifecycleValueAnimator(activity, GoldBinder(activity, GoldTrack(gold), 12.5f))
            .startAnimation(View(activity), 500L, 0f, 12.5f)
        // 600 ms runs past the 500 ms duration, so the text shows the end value, written as 12.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("12.5", gold.text.toString())
    }

    @Test
    fun cashBarsPutUpToThirtyOnTheFirstBarAndTheRestOnTheSecond() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun cashBar(money: Float) = CashProgressView(activity).also {
            // The 300 px width is what makes the bars 100 px and 200 px, as the comment below
            // uses.
            activity.setContentView(it, ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
            it.mMoney = money // as the award dialogs set it: the money, then the limit
            it.mMax = 100
            // 1100 ms lets the bar's animation finish before anything is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        }
        // where the animation leaves the figure's centre: the bars are 100 px (max 30) and 200 px (max 100 - 30)
        fun figureCentre(bar: CashProgressView) =
            (bar.binding.goldText.layoutParams as ConstraintLayout.LayoutParams).marginStart + bar.binding.goldText.width / 2

        val low = cashBar(20f)
        assertEquals(20, low.binding.progressBar.progress)
        assertEquals(0, low.binding.progressBarHigh.progress)
        // 20/30 of the 100 px bar is 66.7, which the integer layout lands at 66.
        assertEquals(66, figureCentre(low)) // 20/30 of the first bar
        val high = cashBar(50f)
        // 50 fills the first bar to its max of 30 and leaves 20 for the second bar, whose max is
        // 100 - 30 = 70.
        assertEquals(30, high.binding.progressBar.progress)
        assertEquals(20, high.binding.progressBarHigh.progress)
        // 20/70 of the 200 px bar is 57.1, so the centre sits 57 px past the end of the 100 px
        // first bar.
        assertEquals(100 + 57, figureCentre(high)) // the whole first bar and 20/70 of the second
    }
}
