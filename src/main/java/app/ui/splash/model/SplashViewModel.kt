/*
 * Holds splash progress as a 0–100 percentage fed by loadTimeout, and cancels the timeout job when
 * cleared.
 */
package app.ui.splash.model

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.EventViewModel
import kotlinx.coroutines.Job

class SplashViewModel : EventViewModel() {

    val progress = MutableLiveData<Float>()

    var timeoutJob: Job? = null

    override fun onCleared() {
        timeoutJob?.cancel()
    }

}
