/*
 * Opens the notification cleaner page through its router path and feeds it collected notifications
 * through NotificationUtils.updateChannel. Published items start all picked. A row click unpicks
 * an item and updates trackedNotifications. The clean button removes the picked items, and the
 * page switches to its empty layout once nothing is left.
 */
package app.notify.cover

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.notification.cache.NotificationUtils
import app.request.model.EntryGroup
import app.request.model.Item
import app.ui.databinding.AdapterHost
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class NotifyCleanerScreenTest {

    /**
     * Adds the page to a FragmentActivity and measures its list at 1080 by 1920. Layout is left to
     * each test, which runs it before fetching view holders.
     */
    private fun open(): Pair<ActivityClickListener, AdapterHost> {
        // the Lottie asset name is hidden: keep the (failing) parse of "" out of the test
        holdLottieLoads()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/new_tools/notify/content").navigation() as ActivityClickListener
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val host = page.binding as AdapterHost
        host.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        return page to host
    }

    /** The collected notifications are listed all picked; unpicking one and cleaning leaves just that one. */
    @Test
    fun listsTheNotificationsAndCleansThePickedOnes() {
        val (page, host) = open()
        val chat = Item("com.example.chat", "Chat", "hi", "k1", 1L)
        val mail = Item("com.example.mail", "Mail", "new", "k2", 2L)
        val news = Item("com.example.news", "News", "today", "k3", 3L)
        // Publishing three items fills the list, and the page starts with all three picked.
        NotificationUtils.updateChannel.value = EntryGroup(listOf(chat, mail, news), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, page.contentAdapter.getSelectedItems().size)
        assertEquals(View.VISIBLE, host.contentLayout.visibility)

        host.recyclerView.layout(0, 0, 1080, 1920)
        // Clicking the first row unpicks chat; trackedNotifications then holds the still-picked
        // items in list order.
        host.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(mail, news), NotificationUtils.trackedNotifications)

        // Cleaning removes the picked mail and news rows from the adapter. With nothing picked,
        // the clean button is no longer clickable.
        host.cleanButton.performClick()
        assertEquals(listOf(chat), page.contentAdapter.data)
        assertEquals(false, host.cleanButton.isClickable)
    }

    /** Cleaning with every row picked leaves the empty state. */
    @Test
    fun cleaningEverythingShowsTheEmptyState() {
        val (_, host) = open()
        NotificationUtils.updateChannel.value = EntryGroup(listOf(Item("com.example.chat", "Chat", "hi", "k1", 1L)), true)
        shadowOf(Looper.getMainLooper()).idle()
        // With the only row picked, cleaning empties the list and the page swaps its content
        // layout for the empty layout.
        host.cleanButton.performClick()
        assertEquals(View.VISIBLE, host.emptyLayout.visibility)
        assertEquals(View.GONE, host.contentLayout.visibility)
    }
}
