package app.notify.cover

import app.notify.viewmodel.NotifyViewModel
import app.ui.base.vm.viewModel

/** A row of the notification cleaner was picked or unpicked: tells the view model that the picked rows changed. */
class NameValue(val fragment: ActivityClickListener) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.viewModel<NotifyViewModel>().mList.value = true
    }
}
