/*
 * Shows a two-column grid of tool items taken from a ToolsViewModel shared with the host activity,
 * and keeps the torch controller in step with the screen. bindData resets the torch flag, gets the
 * camera service, styles the toolbar and sets the grid layout. observeEvents then watches the view
 * model's menu data, attaching the lazily built adapter and replacing its items on each update.
 * The torch is switched off and the list redrawn when the fragment stops or its view is destroyed.
 */
package app.home.tab

import com.alibaba.android.arouter.facade.annotation.Route
import app.base.context.AppContext
import app.ui.base.vm.BaseVmFragment
import com.app.cleanupx.R
import app.ui.databinding.ToolsFragmentBinding as CleanupxFragmentToolsBinding
import app.tools.menu.ToolsMenuAdapter as ToolItemBinder
import app.cleanup.tools.model.ToolItem
import app.torch.TorchController
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.lazy
import app.log.Log2
import com.util.runtime.core.RuntimeHelper
import com.util.text.codec.core.StringDecoder
import support.text.codec.table.TextTable
import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

@Route(path = "/cleanupx/fragment/tab_home")
class TabHomeFragment(
) : BaseVmFragment<ToolsViewModel, CleanupxFragmentToolsBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            TextTable.decode(byteArrayOf(), 245)
        }
    }

    override fun createViewModel(): ToolsViewModel {
        // Scoped to the activity, so other fragments of that activity asking for ToolsViewModel
        // get this same instance; the factory is used only when none exists yet.
        val viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[ToolsViewModel::class.java]
        return viewModel
    }

    /**
     * Built on the first read of adapter; ToolItem is the only class registered, and the click
     * listener gets both the fragment and the adapter.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val binder = ToolItemBinder()
            binder.itemClickListener = ToolItemListener(this@TabHomeFragment, this)
            this.register(ToolItem::class.java, binder)
        }
    }

    val adapter: MultiTypeAdapter by adapterLazy

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools

    override fun onSetupContent() {
        Log2.logDebug(
            TextTable.decode(byteArrayOf(), 131),
                TextTable.decode(byteArrayOf(), 58) + this
        )
    }

    override fun bindData() {
        Log2.logDebug(TextTable.decode(byteArrayOf(), 54),TextTable.decode(byteArrayOf(), 44) + this)
        TorchController.torchOn = false
        // Taken from the application context, so the camera service reference is not tied to this
        // fragment's lifetime.
        TorchController.cameraManager = AppContext.appContext.getSystemService(StringDecoder.decode(byteArrayOf(), 120)) as CameraManager
        TorchController.torchOn = false
        binding.toolbarLayout.container.setBackgroundColor(Color.parseColor(
            TextTable.decode(byteArrayOf(), 188)
        ))
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        toolbar.title = TextTable.decode(byteArrayOf(), 130)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // With the icon cleared the toolbar shows no navigation button, so the back listener above
        // has nothing visible to tap.
        toolbar.navigationIcon = null

        var r: RecyclerView = binding.recyclerView
        // Only the layout is set here; the adapter is attached later, inside the menu observer.
        r.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onViewDestroyed() {
    }

    override fun observeEvents() {
        super.observeEvents()
        Log2.logDebug(
            TextTable.decode(byteArrayOf(), 59),
            StringDecoder.decode(byteArrayOf(), 190) + this
        )
        // Bound to the view lifecycle, so the observer is dropped with the view and registered
        // again for each new view.
        viewModel.menuLiveData.observe(viewLifecycleOwner, Observer { v ->
            val x = v
            val h = binding.recyclerView
            // The adapter is attached only when this lookup yields null
            if (RuntimeHelper.invoke(byteArrayOf(), 134, h) == null) {
                val c: RecyclerView = binding.recyclerView
                c.adapter = adapter
            }
            // Copying into a fresh list gives an empty grid when items is null and keeps the
            // adapter off the view model's own list.
            val items = ArrayList<ToolItem>()
            val p = x.items
            p?.let { items.addAll(it) }
            adapter.items = items
            // A full refresh is needed because the item list is swapped wholesale with no diffing.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Switches the torch off with the view so it does not stay lit after leaving this screen.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Also covers the case where the app goes to the background while the view still exists.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }
}
