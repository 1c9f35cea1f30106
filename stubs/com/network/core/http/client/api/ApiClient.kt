// Stand-in for the account server's hidden HTTP client (API_SERVICE.client().delete) and its AutoDispose scope; no server answers.
package com.network.core.http.client.api

import io.reactivex.rxjava3.functions.Consumer

object ApiClient {
    @JvmField
    val API_SERVICE = Service()

    class Service {
        fun client(): Client = Client()
    }

    class Client {
        fun delete(path: String): Call = Call(path)
    }

    class Call(val path: String) {
        /** Binds the call to a scope (AutoDispose's converter in the real client). */
        fun to(scope: Any?): Call = this

        fun subscribe(onSuccess: Consumer<*>, onError: Consumer<*>) {
        }
    }
}

/** Stand-in for the AutoDispose scope of a request. */
object RequestScope {
    fun autoDispose(): Any = this
}
