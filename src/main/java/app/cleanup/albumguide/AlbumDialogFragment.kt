/*
 * Shows a fixed-size dialog with a close button and a two-column grid of FileEntry items, each
 * drawn by a BucketAdapter binder inside a MultiTypeAdapter. createView inflates the layout, wires
 * the close button, then builds the grid, and the adapter is created lazily during that first
 * setup. Sizes given in dp become pixels by scaling them with the display density and rounding.
 */
package app.cleanup.albumguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.vm.BaseRecyclerAdapter as BaseItemBinder
import app.cleanup.adapter2.BucketAdapter
import app.cleanup.ui3.databinding.AlbumBinding
import app.model2.FileEntry
import app.core.base.ui.dialog.BaseDialogFragment
import app.core.framework.base.common.widget.drawable.SpaceDrawable
import app.base.core.common.di.holder.AppComponentHolder
import app.cleanup.albumguide.ItemClickListener as AlbumItemClickListener
import app.cleanup.albumguide.ActionClickListener as AlbumCloseListener
import app.ui.dialog2.ItemClickAdapter
import app.guard.bridge.calls.CallBridge
import com.drakeet.multitype.MultiTypeAdapter

class AlbumDialogFragment : BaseDialogFragment() {

    private lateinit var binding: AlbumBinding
    internal var itemBinder: BaseItemBinder<FileEntry>? = null
    internal var items: MutableList<FileEntry> = mutableListOf()
    var viewModel: ItemClickAdapter.OnItemClickListener<FileEntry>? = null

    /**
     * Built once, on first access from setupRecyclerView, and the item click listener it installs
     * keeps a reference to this fragment.
     */
    internal val adapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val binder: BaseItemBinder<FileEntry> = BucketAdapter()
        binder.itemClickListener = AlbumItemClickListener(this)
        multiTypeAdapter.register(FileEntry::class.java, binder)
        multiTypeAdapter
    }

    // 473dp converted to pixels
    override fun dialogHeight(): Int {
        val resources = AppComponentHolder.baseAppComponent.appContext().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 473 × 2 + 0.5
        // = 946.5, giving 946 pixels.
        return (CallBridge.displayMetrics(byteArrayOf(), 178, resources).density * 473.0f + 0.5f).toInt()
    }

    // 312dp converted to pixels
    override fun dialogWidth(): Int {
        val resources = AppComponentHolder.baseAppComponent.appContext().resources
        return (CallBridge.displayMetrics(byteArrayOf(), 178, resources).density * 312.0f + 0.5f).toInt()
    }

    override fun onSetup() {}

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = AlbumBinding.inflate(inflater, group, false)
        binding.close.setOnClickListener(AlbumCloseListener(this))
        // Must run after binding is assigned, since setupRecyclerView reads the lateinit binding.
        setupRecyclerView()
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, and the default divider drawable is
        // replaced by a SpaceDrawable sized from 7dp.
        binding.recycler.addItemDecoration(
            DividerItemDecoration(activity, 0).apply {
                val resources = AppComponentHolder.baseAppComponent.appContext().resources
                // 7dp spacing between items
                val space = (CallBridge.displayMetrics(byteArrayOf(), 178, resources).density * 7.0f + 0.5f).toInt()
                setDrawable(SpaceDrawable(space))
            }
        )
        binding.recycler.adapter = adapter
    }

    companion object
}
