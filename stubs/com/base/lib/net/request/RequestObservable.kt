// Stand-in for the common library's request observable: its server address is hidden, so the request fails as an unreachable server does.
package com.base.lib.net.request

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException

class RequestObservable(val config: RequestConfig) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>) {
        observer.onSubscribe(Disposable.empty())
        observer.onError(IOException())
    }
}
