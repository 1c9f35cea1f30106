package app.gallery.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.vm.EventViewModel

/** The magnifier page's view model: the page keeps its camera state itself, so it carries only the base events. */
class MagnifierViewModel : EventViewModel()

/** Makes the magnifier page's view model. */
class MagnifierViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MagnifierViewModel() as T
}
