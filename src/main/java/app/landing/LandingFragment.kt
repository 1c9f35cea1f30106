/*
 * Fragment that fills its header's title and subtitle from the config of an activity-scoped
 * ScenesViewModel.
 */
package app.landing

import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.ui.databinding.DetailBinding
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel

class LandingFragment : BaseVmFragment<EventViewModel, DetailBinding>() {
    override fun createViewModel(): EventViewModel {
        // Using the activity as the owner lets fragments of that activity share one
        // ScenesViewModel, which bindData's cast depends on.
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    /**
     * These casts assume binding and viewModel came from getLayoutId and createViewModel.
     */
    override fun bindData() {
        (binding as DetailBinding).subtitleView.text = (viewModel as ScenesViewModel).getConfig().description
        (binding as DetailBinding).titleView.text = (viewModel as ScenesViewModel).getConfig().title
    }

    override fun onViewDestroyed() {
    }

    override fun onSetupContent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
