// Stand-in for the sign-in SDK's account library (not rebuilt): no one is signed in here, so no user info comes.
package app.account.user

class UserManager private constructor() {
    fun updateUserInfo(type: Int, callback: Callback) {
        callback.onResponse(null)
    }

    fun getUserInfo(): UserInfo? = null

    companion object {
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
