package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.storage.AppInitializer
import app.request.state.FetchState
import app.ui.config.SlotLoader
import app.ui.dialog.ticket.DialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogTest {

    @Test
    fun slotNotLoadedDismissesAtOnceAndReportsRequested() {
        SlotLoader.instance.provider = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        DialogHelper.showDialog("slot", activity.supportFragmentManager) { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(FetchState.REQUESTED), states)
        assertNull(activity.supportFragmentManager.findFragmentByTag("slot"))
    }

    @Test
    fun restrictedModeSkipsTheDialog() {
        AppInitializer.enabled = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        DialogHelper.showDialog("slot", activity.supportFragmentManager) { states += it }
        AppInitializer.enabled = false
        assertEquals(listOf(FetchState.SKIPPED), states)
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
