// Stand-in for the app's strategy/ad-config API client: its server address and API are hidden, so every call fails as an unreachable server does.
package app.core.remote.api.provider

import app.request.state.TypedArgList
import app.ui.config.model.Token
import java.io.IOException

class ApiProvider private constructor() {

    val configApi = ConfigApi()

    /** The config server's calls: the ad slot list and the session token. */
    class ConfigApi {
        suspend fun loadSlots(): TypedArgList = throw IOException()

        suspend fun loadToken(): Token = throw IOException()
    }

    companion object {
        private val shared by lazy { ApiProvider() }

        fun getInstance(): ApiProvider = shared
    }
}
