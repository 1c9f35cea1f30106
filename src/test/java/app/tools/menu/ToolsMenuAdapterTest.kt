package app.tools.menu

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.cleanup.tools.model.ToolItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsMenuAdapterTest {

    @Test
    fun tileBindStopsAtTheHiddenColour() {
        // Built as ToolsFragment builds it: the tool tiles registered in a MultiTypeAdapter
        val adapter = MultiTypeAdapter().apply {
            register(ToolItem::class.java, ToolsMenuAdapter())
            items = listOf(ToolItem(111))
        }
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // the tile's binding comes through the app.ui mapper
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        // Color.parseColor gets the hidden (empty) colour of the tile and fails on its first character
        assertThrows(StringIndexOutOfBoundsException::class.java) { adapter.bindViewHolder(holder, 0) }
    }
}
