/*
 * Shows tool entries in a two-column grid fed by a view model scoped to the activity. Each
 * menuLiveData emission is copied into a new list and pushed into a MultiTypeAdapter that is built
 * lazily. Taps go through ToolItemHandler back into the same view model and adapter.
 * TorchController is reset when the data is bound, and the torch is switched off in onStop and
 * onDestroyView.
 */
package app.home.tab

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.context.AppContext
import app.analytics.Analytics
import app.cleanup.tools.model.ToolItem
import app.log.Log2
import app.tools.menu.ToolsMenuAdapter
import app.torch.TorchController
import app.ui.R
import app.ui.base.vm.BaseVmFragment
import app.ui.databinding.ToolsFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseVmFragment<ToolsViewModel, ToolsFragmentBinding>() {

    /**
     * Built on first access, so any method that reads adapter creates it. The click handler gets
     * this adapter through the label, so it can update rows of the same list it belongs to.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply multiTypeAdapter@{
            val itemAdapter = ToolsMenuAdapter().apply {
                itemClickListener = ToolItemHandler(this@ToolsFragment, this@multiTypeAdapter)
            }

            register(ToolItem::class.java, itemAdapter)
        }
    }

    val adapter by adapterLazy

    /**
     * Scoped to the activity, so the menu state outlives this fragment's view and is shared with
     * any other fragment that asks the same activity for ToolsViewModel.
     */
    override fun createViewModel(): ToolsViewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(ToolsViewModel::class.java)

    override fun getLayoutId(): Int {
      return R.layout.cleanupx_fragment_tools
    }

    override fun onSetupContent() {
        Log2.logDebug(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 115),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 218) + this
        )
    }

    override fun bindData() {
        Analytics.setEnabled(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255), false)

        Log2.logDebug(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 147) + this
        )
        // torchOn is cleared both before and after the camera manager is assigned, so the
        // controller starts with the torch marked off.
        TorchController.torchOn = false

        // Uses the application context, so the stored manager does not hold this fragment or its
        // activity.
        TorchController.cameraManager = AppContext.appContext
            .getSystemService(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 120)) as CameraManager
        TorchController.torchOn = false

        binding.toolbarLayout.toolbarContainer.setBackgroundColor(
            Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 56))
        )

        // Set the title of the toolbar
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 55)

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed() // Go back to the previous fragment or activity
        }

        val recyclerView = binding.recyclerView

        // Lays the tool items out in two columns.
        recyclerView.layoutManager = GridLayoutManager(context, 2)

    }

    override fun observeEvents() {
        super.observeEvents()

        Log2.logDebug(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 141),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163) + this
        )
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and start again
        // when a new view is created.
        viewModel.menuLiveData.observe(viewLifecycleOwner, Observer {
            // Sets the adapter only when this check returns null, so later emissions keep the
            // adapter that is already attached.
            if (oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oO0Ooo(byteArrayOf(), 241, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }

            val dataList = ArrayList<ToolItem>()

            // A null item list becomes an empty grid instead of a crash, and copying keeps the
            // adapter from sharing the view model's list.
            it.items.orEmpty().let(dataList::addAll)

            adapter.items = dataList
            // Redraws every cell on each emission, not only the cells that changed.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Turns off any light the tools left on when the view goes away, then refreshes the cells.
        // Reading adapter here builds it if it was never created.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

    fun loadData() {
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()

        // Does the same as onDestroyView, so the torch goes off whenever the screen is no longer
        // visible.
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()
    }

}
