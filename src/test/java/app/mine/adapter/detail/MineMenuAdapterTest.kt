package app.mine.adapter.detail

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.model.Entry
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineMenuAdapterTest {

    @Test
    fun menuRowStopsAtItsHiddenBindingTag() {
        val adapter = MultiTypeAdapter().apply {
            register(Entry::class.java, MineMenuAdapter())
            items = listOf(Entry(1))
        }
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        // the row's root tag is the Mine mapper's hidden (empty) tag, which an earlier module's mapper claims,
        // so the row gets that module's binding and its cast to the menu-row binding fails
        val e = assertThrows(ClassCastException::class.java) { adapter.bindViewHolder(holder, 0) }
        assertTrue(e.stackTrace.any { it.className == MineMenuAdapter.MineMenuViewHolder::class.java.name })
    }
}
