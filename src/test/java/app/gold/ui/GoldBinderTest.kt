package app.gold.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import animation.lifecycle.LifecycleValueAnimator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.goldtrack.GoldTrack
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldBinderTest {

    @Test
    fun goldFigureFollowsTheAnimatorsProgressUpToTheAmount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val gold = TextView(activity)
        LifecycleValueAnimator(activity, GoldBinder(activity, GoldTrack(gold), 12.5f))
            .startAnimation(View(activity), 500L, 0f, 12.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("12.5", gold.text.toString())
    }
}
