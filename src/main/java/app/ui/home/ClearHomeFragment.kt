/*
 * Home cleanup fragment: it builds a ClearHomeView header on the base callback, observes the view
 * model's count with the activity as lifecycle owner (so observation follows the activity, not the
 * fragment), and reports zero header height.
 */
package app.ui.home

import app.cleanup.databinding.EventViewModel as CleanupViewModel
import app.cleanup.databinding.StorageCleanFragment
import app.cleanup.databinding.header.view.CleanupHeaderView as CleanupBaseView

class ClearHomeFragment : StorageCleanFragment() {

    override fun createPresenter(): CleanupBaseView {
        return ClearHomeView(requireActivity(), callback)
    }

    override fun bindData() {
        super.bindData()
        (viewModel as CleanupViewModel).countLiveData.observe(requireActivity(), ValueObserver)
    }

    override fun getHeaderHeightDp(): Float {
        return 0f
    }

}
