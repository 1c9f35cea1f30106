// Stand-in for the common library's API client of the scratch game's server: its address and API are hidden, so every call fails as an unreachable server does.
package com.base.lib.net.api

import io.reactivex.rxjava3.core.Observable
import java.io.IOException

class ApiProvider private constructor() {

    /** Uploads [json] under [key]; the server's answer text. */
    fun upload(key: String, json: String): Observable<String> = Observable.error(IOException())

    companion object {
        private val shared by lazy { ApiProvider() }

        @JvmStatic
        fun get(): ApiProvider = shared
    }
}
