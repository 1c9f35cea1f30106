/*
 * Finishes the given activity when the observed value is true.
 */
package app.ui.base.vm

import androidx.lifecycle.Observer

class FinishObserver<T>(private val activity: BaseVmActivity<*, *>) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.finish()
    }
}
