/*
 * Shows a list of KeyValuePair entries, passed in through the fragment arguments, in a vertical
 * RecyclerView. bindData sets the activity title and the LinearLayoutManager; onSetupContent reads
 * the parcelable list and hands it to one lazily built MultiTypeAdapter. The view model is
 * obtained through the activity's ViewModelProvider, so it is shared with other fragments of that
 * activity.
 */
package app.scenes.networkcheck.detail

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ResourceIds
import app.clean.ui.adapter.WifiDeviceDetailAdapter
import app.config.url.KeyValuePair
import app.factory.RegistryFactory
import app.factory.TypedEntryImpl
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import app.ui.databinding.NetworkCheckDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.runtime.calls.MethodCaller
import com.runtime.strings.Installer

@Route(path = "/scenes/fragment/wifi_device_detail")
class NetworkCheckDetailFragment : BaseVmFragment<EventViewModel, NetworkCheckDetailBinding>() {
    companion object {
        init {
            Installer.decode(byteArrayOf(), 202)
        }
    }

    /**
     * Built on first use and kept for the fragment's life, so the same adapter is reused if the
     * view is recreated; KeyValuePair, drawn by WifiDeviceDetailAdapter, is its only registered
     * item type.
     */
    private val adapterLazy: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(KeyValuePair::class, WifiDeviceDetailAdapter())
        }
    }

    override fun createViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), RegistryFactory()).get(TypedEntryImpl::class.java)
    }

    override fun getLayoutId() = ResourceIds.scenes_fragment_network_check_detail

    override fun onSetupContent() {
        val data = arguments?.getParcelableArrayList<KeyValuePair>(oOOOoOo0.o0OoOOoO(byteArrayOf(), 163))
        // With no arguments or no list under the key, nothing runs and the list stays as it was.
        data?.let {
            // The adapter is assigned only when this call returns null; otherwise only the items
            // below are replaced.
            if (MethodCaller.call(byteArrayOf(), 143, (binding as NetworkCheckDetailBinding).recyclerView) == null) {
                (binding as NetworkCheckDetailBinding).recyclerView.adapter = getAdapter()
            }
            getAdapter().items = data
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun bindData() {
        activity?.title = Installer.decode(byteArrayOf(), 211)
        (binding as NetworkCheckDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onViewDestroyed() {

    }

    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
