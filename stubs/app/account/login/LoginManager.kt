// Stand-in for the sign-in SDK's account library (not rebuilt): the sign-in app can't be reached here, so every
// login answers at once that it failed.
package app.account.login

import app.account.user.Callback
import app.account.user.Response

class LoginManager private constructor() {
    fun login(type: Int, callback: Callback) {
        callback.onResponse(Response(-1, "sign-in unavailable"))
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
