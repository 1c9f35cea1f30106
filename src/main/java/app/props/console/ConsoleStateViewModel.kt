/*
 * Holds console screen state; the enabled flag is observable LiveData, the other fields are plain
 * mutable values.
 */
package app.props.console

import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel

class ConsoleStateViewModel : BaseViewModel() {
    val enabledLiveData = MutableLiveData<Boolean>()
    @JvmField var label: CharSequence? = null
    @JvmField var prefix: String? = null
    @JvmField var count: Int = 0
    @JvmField var name: String? = null
}
