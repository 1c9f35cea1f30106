package app.mine.detail

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.mine.adapter.detail.MineDetailAdapter
import app.model.RecordKey
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDetailViewModelFactoryTest {

    @Test
    fun detailRowStopsAtItsHiddenBindingTag() {
        // the detail page's adapter, as its lazy factory makes it
        val adapter = HomeDetailViewModelFactory().apply { items = listOf(RecordKey(0, "Nickname", "Ann")) }
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        // the row's root tag is the Mine mapper's hidden (empty) tag, which an earlier module's mapper claims,
        // so the row gets that module's binding
        val e = assertThrows(ClassCastException::class.java) { adapter.bindViewHolder(holder, 0) }
        assertTrue(e.stackTrace.any { it.className == MineDetailAdapter.MineDetailViewHolder::class.java.name })
    }
}
