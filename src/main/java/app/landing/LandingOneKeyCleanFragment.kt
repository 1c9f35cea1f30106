/*
 * Hosts the one-key-clean landing header layout with the activity-shared ScenesViewModel and holds
 * a list adapter that can show native ad items. Its data binding and lifecycle hooks add nothing
 * beyond the base class.
 */
package app.landing

import androidx.lifecycle.ViewModelProvider
import app.ads.nativead.model.NativeAdItem
import app.ads.nativead.adapter.NativeAdAdapter
import com.app.scenes.R
import app.ads.loading.AdViewModelFactory as ActivityHolder
import app.ads.loading.ScenesViewModel
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.app.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBinding

class LandingOneKeyCleanFragment : BaseVmFragment<EventViewModel, ScenesFragmentLandingHeaderOneKeyCleanBinding>() {

    /**
     * The field holds a Lazy rather than the adapter, so the adapter is built on the first read of
     * value. requireActivity throws if the fragment is not attached at that moment. ObjectConsumer
     * ignores every fetch state the ad adapter passes to it.
     */
    val viewModelHolder = lazy {
        MultiTypeAdapter().apply {
            register(NativeAdItem::class,
                NativeAdAdapter(requireActivity(), ObjectConsumer)
            )
        }
    }

    override fun createViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), ActivityHolder()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_one_key_clean

    override fun onViewDestroyed() {

    }

    override fun onSetupContent() {

    }

    override fun bindData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
