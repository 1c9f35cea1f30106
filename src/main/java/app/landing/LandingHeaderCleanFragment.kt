/*
 * Shows the clean-scene landing header, filling its title and subtitle text views from the config
 * of a ScenesViewModel shared with the host activity; the other lifecycle hooks add nothing.
 */
package app.landing

import androidx.lifecycle.ViewModelProvider
import com.app.scenes.R
import app.ads.loading.AdViewModelFactory as ActivityHolder
import app.ads.loading.ScenesViewModel
import com.app.scenes.databinding.LandingHeaderCleanBinding
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel

class LandingHeaderCleanFragment : BaseVmFragment<EventViewModel, LandingHeaderCleanBinding>() {

    override fun createViewModel(): EventViewModel {
        // Scoping the provider to the activity makes every fragment of that activity that asks for
        // ScenesViewModel get the same instance, so all of them read one config.
        return ViewModelProvider(requireActivity(), ActivityHolder()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_clean

    override fun bindData() {
        (binding as LandingHeaderCleanBinding).titleView.setText((viewModel as ScenesViewModel).getConfig().title)
        (binding as LandingHeaderCleanBinding).subtitleView.setText((viewModel as ScenesViewModel).getConfig().description)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onSetupContent() {

    }

    override fun onViewDestroyed() {
    }
}
