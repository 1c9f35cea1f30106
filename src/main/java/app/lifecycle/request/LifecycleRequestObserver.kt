/*
 * Ties a download request to a LifecycleOwner. The init block registers the instance with the
 * owner's lifecycle. fetchData builds the request through get, receives results on the main
 * thread, and stores each subscription's Disposable in taskRegistry. When the lifecycle reports
 * ON_DESTROY, release clears that registry, resets retrying, unregisters from the lifecycle, and
 * closes and drops session. A finished request either reports completion to its listener or, when
 * retrying is true, starts the same fetch again.
 */
package app.lifecycle.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.support.android.arch.lifecycle.ext.addObscureObserver
import app.download.progress.ProgressInterceptor
import app.download.progress.ProgressListener
import app.net.api.DownloadApi
import io.reactivex.rxjava3.schedulers.Schedulers
import app.lifecycle.observer.ObscureObserverWrapper as ObserverWrapper
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.lifecycle.observer.ObscureObserver
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * LifecycleRequestObserver 负责管理网络请求生命周期
 * 在创建时注册，在 onDestroy 时释放
 */
class LifecycleRequestObserver(val owner: LifecycleOwner) : ObscureObserver {
    /**
     * Holds every subscription made by fetchData; clear in release disposes all of them while the
     * container stays usable for later requests.
     */
    val taskRegistry = CompositeDisposable()
    /**
     * Read when a request completes: if true, onComplete issues the same request again instead of
     * reporting success; release sets it back to false.
     */
    var retrying = AtomicBoolean(false)
    var session: ProgressListener? = null

    init {
        owner.lifecycle.addObscureObserver(this)
    }

    // 请求释放
    fun release() {
        taskRegistry.clear()
        retrying.set(false)
        // 移除以包装对象注册的观察者
        owner.lifecycle.removeObserver(ObserverWrapper(this))
        session?.onClose()
        session = null
    }

    // 网络请求
    fun fetchData(url: String, session: ProgressListener) {
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(task: Disposable) {
                // Registering the Disposable here lets release cancel a request that is still
                // running.
                taskRegistry.add(task)
            }
            override fun onNext(value: ResponseBody) {
                // No-op onNext callback
            }
            override fun onError(e: Throwable) {
                session.onFailed(e)
            }
            override fun onComplete() {
                // The retry path calls fetchData again with the same url and listener, so each
                // round adds one more Disposable to taskRegistry.
                if (retrying.get()) {
                    fetchData(url, session)
                } else {
                    session.onCompletion(true)
                }
            }
        }
        get(url, session).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only the destroy event triggers cleanup; every other lifecycle event is ignored.
        if (event === Lifecycle.Event.ON_DESTROY) {
            release()
        }
    }

    companion object {

        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 122)
        }

        private fun get(
            url: String,
            progress: ProgressListener
        ): ObservableSubscribeOn<ResponseBody> {
            val io = Schedulers.io()
            // A new client is built for each request so the interceptor is bound to that call's
            // listener; connect timeout is 10 s, read and write 300 s each.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(ProgressInterceptor(progress))
                .build()

            val task = Retrofit.Builder()
                .client(client)
                .baseUrl(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 137))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DownloadApi::class.java)
                .downloadFile(url).subscribeOn(io)
            // Work is subscribed on the io scheduler; fetchData then moves delivery to the main
            // thread with observeOn.
            return ObservableSubscribeOn(task, io)
        }
    }
}
