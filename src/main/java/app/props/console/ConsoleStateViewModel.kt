package app.props.console

import androidx.lifecycle.MutableLiveData
import app.common.core.lib.ui.base.model.BaseViewModel

class ConsoleStateViewModel : BaseViewModel() {
    val enabledLiveData = MutableLiveData<Boolean>()
}
