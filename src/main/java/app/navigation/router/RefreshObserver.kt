/*
 * Calls initSdk on the owning SdkPrepareHelper each time the observer receives a non-null
 * response, whatever that response holds.
 */
package app.navigation.router

import androidx.lifecycle.Observer
import app.network.sync.ApiResponse

class RefreshObserver<T>(private val owner: SdkPrepareHelper) : Observer<ApiResponse<String>?> {

    override fun onChanged(t: ApiResponse<String>?) {
        if (t != null) {
            owner.initSdk(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 162))
        }
    }
}
