/*
 * Handles a success flag: true relaunches menuListContinuation in the fragment's PointViewModel
 * scope, the same loader that PointFragment starts during setup; false shows a toast through
 * ToastUtil.showToastOnMain.
 */
package app.fragment.point

import androidx.lifecycle.viewModelScope
import app.toast.ToastUtil
import com.decoder.StringDecoder
import kotlinx.coroutines.launch

class RefreshHandler(val fragment: PointFragment, strings: Array<String>) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val type = PointFragment.defaultMode
            // Cast to PointViewModel because menuListContinuation is called with that type.
            val viewModel = fragment.viewModel as PointViewModel
            viewModel.viewModelScope.launch(block = { menuListContinuation(viewModel) })
        } else {
            ToastUtil.showToastOnMain(StringDecoder.decode(byteArrayOf(), 152))
        }
    }
}
