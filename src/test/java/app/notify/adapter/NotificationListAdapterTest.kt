package app.notify.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.request.model.Item
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListAdapterTest {

    /** A row shows the notification's title and text; tapping it picks it, and select-all picks every row. */
    @Test
    fun rowShowsTheNotificationAndTapsPickIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = NotifyContentAdapter()
        val chat = Item("com.example.chat", "Chat", "hello", "k1", 5L)
        adapter.setList(listOf(chat, Item("com.example.mail", "Mail", "new mail", "k2", 6L)))
        var tapped = -1
        adapter.onItemSelected = { tapped = it }
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        val row = holder.dataBinding!!
        assertEquals("Chat", row.keyView.text.toString())
        assertEquals("hello", row.valueView.text.toString())

        row.rootView.performClick()
        assertEquals(0, tapped)
        assertEquals(listOf(chat), adapter.getSelectedItems())
        adapter.selectAll()
        assertEquals(2, adapter.getSelectedItems().size)
    }
}
