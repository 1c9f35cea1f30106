package app.home.tab

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cleanup.tools.model.ToolItem
import app.cleanup.tools.repo.ToolItemRepository
import app.torch.TorchController
import app.ui.base.vm.EventViewModel
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

/** The tools grid: its tiles come from the repository; the flashlight tile switches the torch. */
class ToolsViewModel(private val repository: ToolItemRepository) : EventViewModel() {

    /** The tiles the grid shows. */
    class Menu(val items: List<ToolItem>?)

    val menuLiveData = MutableLiveData<Menu>()

    init {
        viewModelScope.launch { menuLiveData.value = Menu(repository.loadAll()) }
    }

    fun handleToolClick(context: Context, item: ToolItem) {
        if (item.type == FLASHLIGHT) {
            if (TorchController.torchOn) TorchController.turnOffTorch() else TorchController.turnOnTorch()
        }
    }

    /** Binds the clicked tile again, so that it shows its new state. */
    fun toggleMenuItem(model: MultiTypeAdapter, position: Int, oldMenu: ToolItem) {
        model.notifyItemChanged(position)
    }

    private companion object {
        const val FLASHLIGHT = 511
    }
}
