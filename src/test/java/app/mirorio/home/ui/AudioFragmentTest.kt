package app.mirorio.home.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.core.main.tab.page.provider.GameTabProvider
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.ui.format.NumberFormatter
import com.core.common.data.coin.CoinRepository
import com.core.common.widget.GoldSoundPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    private val coinPrefs
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(CoinRepository.PREFS, Context.MODE_PRIVATE)

    @After
    fun reset() {
        coinPrefs.edit().clear().commit()
        GoldSoundPlayer.mediaPlayer = null
    }

    /** Opens the Game tab's page in a host as the main screen does. */
    private fun openPage(): AudioFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = GameTabProvider().getFragments().get() as AudioFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** The Game tab's route opens the scratch card; the coin count runs into the wallet; a tap asks the server,
     *  whose address is hidden, so the card is not scratched. */
    @Test
    fun gameTabOpensScratchCardAndTapStopsAtHiddenServer() {
        CoinRepository.getInstance().addCoins(12F)
        val page = openPage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val binding = page.getBinding() as GameScratchFragmentMirorioBinding
        assertEquals(12F, page.lastCoins)
        assertEquals(NumberFormatter.format(12F, 2), binding.toolbar.getContentView().binding.goldText.text.toString())
        binding.content.scratchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.content.scratchAnim.isAnimating)
        assertTrue(binding.content.scratchButton.isEnabled)
    }

    /** A scratch with no card left today only tells the user so; with a card left it counts the card and then
     *  draws from the reward table, which is nowhere (an empty picker). */
    @Test
    fun scratchEndCountsCardsAndDrawsFromTheRewardTable() {
        val page = openPage()
        val viewModel = page.mirorioViewModel()
        viewModel.remainingTimes = 0
        page.animatorListener.onAnimationEnd(ValueAnimator())
        assertNotNull(viewModel.toastEvent.value)
        assertEquals(0, viewModel.scratchCount)

        viewModel.remainingTimes = 1
        val error = runCatching { page.animatorListener.onAnimationEnd(ValueAnimator()) }.exceptionOrNull()
        assertTrue(error is Resources.NotFoundException)
        assertEquals(1, viewModel.scratchCount)
        assertEquals(true, viewModel.cardUsed.value)
    }
}
