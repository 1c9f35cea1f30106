/*
 * Checks GuideViewModel.refreshItems on two PageInfo nodes. The flattened items list holds the
 * expanded node followed by its Toggle children, and the collapsed node alone. totalSize adds the
 * checked children of both nodes.
 */
package app.junk.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.config.url.PageInfo
import app.config.url.Toggle
import app.media.model.ViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkDetailSelectionTest {

    @Test
    fun refreshListsExpandedChildrenAndSumsOnlyCheckedOnes() {
        val vm = ViewModelProvider(ViewModelStore(), GuideViewModelFactory()).get(GuideViewModel::class.java)
        // The third argument is true for 'open' and false for 'shut', and the expected list shows
        // children only after 'open'.
        val open = PageInfo("a", 0L, true, true, null, 0)
        val shut = PageInfo("b", 0L, false, true, null, 0)
        val checked = Toggle(true, ViewItem(size = 300L), open)
        val unchecked = Toggle(false, ViewItem(size = 50L), open)
        open.items = listOf(checked, unchecked)
        shut.items = listOf(Toggle(true, ViewItem(size = 7L), shut))
        (vm.getNodes() as MutableList<PageInfo>).addAll(listOf(open, shut))

        vm.refreshItems()

        assertEquals(listOf(open, checked, unchecked, shut), vm.items.value)
        // 300 from the checked child of 'open' plus 7 from the checked child of the collapsed
        // 'shut' gives 307. The unchecked 50 is left out, and collapsing a node does not drop its
        // checked children from the sum.
        assertEquals(307L, vm.totalSize.value)
    }
}
