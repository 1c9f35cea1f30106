/*
 * Shows the title of the first summary id of the shared scene and opens the guide for that id when
 * the title is tapped. The view model is the activity-scoped ScenesViewModel, so the scene is the
 * one that other fragments of the activity see. With a null summary, the title is set to null and
 * a tap launches nothing.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.ui.base.vm.EventViewModel as BaseViewModel
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.getBinding
import app.ui.base.vm.getViewModel
import app.scenes.ui.R
import app.scenes.ui.databinding.FragmentReportBinding
import app.cleaner.dialog.FeatureFlags as GuideLauncher
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.storage4.EventTracker

class ReportFragment : BaseVmFragment<BaseViewModel, FragmentReportBinding>() {

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun onSetupContent() {
    }

    override fun initObservers() {
    }

    override fun bindData() {
        val ids = (getViewModel() as ScenesViewModel).scene.getSummary()
        // A null summary gives a null id and therefore a null title.
        val posId = ids?.get(0)
        val title = if (posId != null) (getViewModel() as ScenesViewModel).scene.getTitle(posId) else null
        (getBinding() as FragmentReportBinding).title.text = title

        // The listener keeps the id read at bind time, not any later summary.
        val item = posId
        (getBinding() as FragmentReportBinding).title.setOnClickListener {
            // Id 19 also flushes EventTracker before the guide opens.
            if (item == 19) {
                EventTracker.flush()
            }
            val pid = item
            if (pid != null) {
                val launcher = GuideLauncher.getInstance()
                launcher.show(requireContext(), pid)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
