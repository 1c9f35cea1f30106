package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.scenes.base.ui.vm.BaseViewModel
import app.ui.base.vm.BaseVmFragment
import app.scenes.ui.R
import app.scenes.ui.databinding.FragmentReportBinding
import app.scenes.ui.guide.model.GuideLauncher
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.storage4.EventTracker

class ReportFragment : BaseVmFragment() {

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun onSetupContent() {
    }

    override fun initObservers() {
    }

    override fun onBindData() {
        val ids = (getViewModel() as ScenesViewModel).scene().getSummary()
        val posId = ids?.get(0)
        val title = if (posId != null) (getViewModel() as ScenesViewModel).scene().getTitle(posId) else null
        (getBinding() as FragmentReportBinding).title.text = title

        val item = posId
        (getBinding() as FragmentReportBinding).title.setOnClickListener {
            if (item == 19) {
                EventTracker.flush()
            }
            val pid = item
            if (pid != null) {
                val launcher = GuideLauncher.getInstance()
                launcher.open(requireContext(), pid)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
