/*
 * Shows media items in a three-column grid, grouped into age buckets with optional full-width
 * header rows, and lets the user select them through the shared SelectionManager. onSetupContent
 * reads the arguments packed by newInstance and wires the LiveData observers: the ItemState view
 * model supplies the media list and the display list, and the selection stream switches the
 * select-all button between clearing and selecting everything. The CategoryAdapter callback passes
 * its third argument to updateList, which re-sorts items, regroups them by age and replaces the
 * adapter contents. bindData installs the grid and the button listener, and its span lookup reads
 * adapter.items whenever the grid lays out.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cleaner.cleanup.R
import com.cleaner.cleanup.databinding.ItemViewHolder
import app.model2.PageInfo
import app.media.model.MediaItem
import app.cleanup.adapter.CategoryAdapter
import app.cleanup.adapter.MediaChildAdapter
import app.cleanup.selection.SelectionManager
import app.model.records.Group2
import app.selection.state.ItemState
import app.ui.base.vm.BaseVmFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.strings.text.decode.StringDecoder

class MediaCleanupFragment : BaseVmFragment<ItemState, ItemViewHolder>() {
    /**
     * Stays null until mediaItems emits, so updateList and the select-all handler do nothing
     * before then through their safe calls.
     */
    var items: List<MediaItem>? = null
    /**
     * Replaced in onSetupContent by the argument list, which throws NullPointerException when that
     * list is missing.
     */
    var selectedIds = ArrayList<Int>()
    private var showHeaders = true
    var filter = StringDecoder.decode(byteArrayOf(), 117)

    /**
     * Created on first access, mapping Group2 rows to CategoryAdapter and MediaItem rows to
     * MediaChildAdapter, whose callback hands a single item to SelectionManager.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                Group2::class.java,
                CategoryAdapter { _, _, herd ->
                    updateList(herd)

                })

            register(
                MediaItem::class.java,
                MediaChildAdapter(
                    { data ->
                        SelectionManager.instance.selectItems(
                            listOf(data),
                            false
                        )
                    }
                )
            )

        }
    }

    /**
     * Mirrors whether SelectionManager currently holds any selected items, and decides what the
     * select-all button does.
     */
    var selectionMode = false
    private val rows = ArrayList<PageInfo>()

    /**
     * The same list instance is cleared, refilled and assigned to the adapter on every updateList
     * call, so the adapter shares this list.
     */
    val displayList = ArrayList<Any>()

    companion object {
        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 205)
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 156)
            StringDecoder.decode(byteArrayOf(), 178)
            StringDecoder.decode(byteArrayOf(), 32)
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 86)
        }

        // The values stored here are read back in onSetupContent.
        fun newInstance(selectedIds: ArrayList<Int>, showHeaders: Boolean, filter: String): MediaCleanupFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 212), selectedIds)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 245), showHeaders)
            bundle.putString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 112), filter)
            val fragment = MediaCleanupFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Scoped to the activity, so fragments hosted by the same activity share one ItemState.
     */
    override fun createViewModel(): ItemState = ViewModelProvider(
        requireActivity(),
        ItemState.Factory()
    )[ItemState::class.java]

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    override fun onSetupContent() {
        selectedIds =
            arguments?.getIntegerArrayList(oOOOoOo0.o0OoOOoO(byteArrayOf(), 69))
                ?: throw NullPointerException(oOOOoOo0.o0OoOOoO(byteArrayOf(), 53))
        // Bundle.getBoolean already returns false for a missing key, so the true fallback applies
        // only when arguments is null.
        showHeaders = arguments?.getBoolean(oOOOoOo0.o0OoOOoO(byteArrayOf(), 121)) ?: true
        filter = arguments?.getString(
            StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 82)
        ) ?: oOOOoOo0.o0OoOOoO(byteArrayOf(), 76)


        // A non-empty selection shows "Clear" and an empty one shows "All", matching the branch
        // taken in the click handler.
        SelectionManager.instance.selectedItemsLiveData.observe(this){
            selectionMode = it.isNotEmpty()
            if (selectionMode) {
                binding.selectAllButton.text = "Clear"
            } else {
                binding.selectAllButton.text = "All"
            }
        }
        (viewModel as ItemState).mediaItems.observe(viewLifecycleOwner){
            items=it
        }
        (viewModel as ItemState).displayItems.observe(viewLifecycleOwner){
            // Replaces the whole adapter list and redraws every row.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
            (viewModel as ItemState).displayItems.value = (viewModel as ItemState).initialDisplayItems

        // The title changes only when filter equals one of these two values; any other value
        // leaves the layout's title as it is.
        when(filter){
            StringDecoder.decode(byteArrayOf(), 54) ->{
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), 104)
            }
            StringDecoder.decode(byteArrayOf(), 163) -> {
                binding.titleText.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 102)
            }
        }
    }

    override fun bindData() {
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(context, 3)
        // Headers span the full row, media items take one cell
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                // A Group2 header takes all three columns and each media item takes one, so a
                // header followed by seven items lays out as rows of 1, 3, 3 and 1 cells.
                return if (adapter.items[i] is Group2) 3 else 1
            }
        }
        recyclerView.layoutManager = layoutManager

        binding.selectAllButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // While something is selected a click clears everything; otherwise every
                    // loaded item is selected at once.
                    if (selectionMode) {
                        SelectionManager.instance.clearSelection()
                    } else {
                        items?.let { SelectionManager.instance.selectItems(it, false) }
                    }
                }
            }
        )
    }

    /**
     * Codes 4 and 2 sort by dateAdded newest-first and oldest-first, and 1 and 8 sort by size
     * largest-first and smallest-first; any other code keeps the current order. The sorted list is
     * written back to items, so the next call starts from it.
     */
    fun updateList(size : Int) {
        // Sort by the chosen option, then regroup by age
        when(size){
            4 ->{
                items = items?.sortedByDescending { it.dateAdded }
            }
            2 ->{
                items = items?.sortedBy{ it.dateAdded }
            }
            1 ->{
                items = items?.sortedByDescending { it.size }
            }
            8 ->{
                items = items?.sortedBy { it.size }
            }
        }

        val categorizedItems = items

        // Attaches the adapter only on the first call.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        rows.clear()

        val categories = categorizedItems?.let { categorizeByCleanupDate(it) }

        // Add items to display list with headers
        displayList.clear()
        // groupBy keeps keys in first-seen order, so after a newest-first sort the buckets come
        // out 1, 2, 3, 4, and each bucket keeps the sorted order.
        categories?.forEach { (category, items) ->
            if (showHeaders) {
                displayList.add(Group2(true,category, items))
            }
            displayList.addAll(items)
        }

        // Update adapter with new display list
        adapter.items = displayList
        adapter.notifyDataSetChanged()
    }

    // 1: within a week, 2: within 30 days, 3: within 365 days, 4: older
    private fun categorizeByCleanupDate(items: List<MediaItem>): Map<Int, List<MediaItem>> {
        // An item added ten days ago has an age of 864000000 ms, which is past the week limit but
        // under the 30-day one, so it falls in bucket 2. A dateAdded in the future gives a
        // negative age and lands in bucket 1.
        return items.groupBy { item ->
            val age = System.currentTimeMillis() - item.dateAdded

            when {
                age < 604800000L -> 1
                age < 2592000000L -> 2
                age < 31536000000L -> 3
                else -> 4
            }
        }
    }

    /**
     * Nothing is released here; LiveData drops the observers tied to viewLifecycleOwner when the
     * view is destroyed.
     */
    override fun onViewDestroyed() {
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
