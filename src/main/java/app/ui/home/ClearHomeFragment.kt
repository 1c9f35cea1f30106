package app.ui.home

import app.ui.cleanup.CleanupViewModel
import app.cleanup.databinding.StorageCleanFragment
import app.cleanup.ui2.CleanupBaseView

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
