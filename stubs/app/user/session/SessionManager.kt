// Stand-in for the user-session SDK (not rebuilt): no one is signed in, so the session holds nothing.
package app.user.session

import androidx.lifecycle.MutableLiveData
import app.media.model.ApiResult

class SessionManager private constructor() {
    val session = MutableLiveData<ApiResult<Any>?>()

    companion object {
        private val shared by lazy { SessionManager() }

        @JvmStatic
        fun getInstance(): SessionManager = shared
    }
}
