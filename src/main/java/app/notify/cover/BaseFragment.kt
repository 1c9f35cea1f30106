package app.notify.cover

import android.view.View
import app.notify.viewmodel.NotifyViewModel
import app.ui.base.vm.viewModel

/** The notification cleaner's select-all button: picks every row, or none when all are picked. */
class BaseFragment(val fragment: ActivityClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel<NotifyViewModel>()
        val all = viewModel.mAll.value != true
        if (all) {
            fragment.contentAdapter.selectAll()
        } else {
            fragment.contentAdapter.selectionState.items.clear()
            fragment.contentAdapter.reset()
        }
        viewModel.setAllSelected(all)
    }
}
