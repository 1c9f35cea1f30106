package app.lifecycle.request

import O00ooo0O.o0O0oO0.o0OoooO0_2
import O00ooo0O.o0O0oO0.o0ooo00o_2
import app.common.util.lifecycle.observer.ext.ArrayUtils
import app.download.progress.ProgressInterceptor
import app.download.progress.ProgressListener
import app.net.api.DownloadApi
import app.observer.wrapper.ObserverWrapper
import calladapter.task.core.adapter.TaskCallAdapterFactory
import createCardConfig.task.core.dispatch.TaskDispatchers
import createCardConfig.task.core.flow.ResultObserver
import createCardConfig.task.core.handle.TaskHandle
import createCardConfig.task.core.handle.TaskRegistry
import createCardConfig.task.core.impl.ops.call.CallObservable
import createCardConfig.task.core.main.dispatch.MainThreadDispatchers
import oO0O0Oo.OO0O0.o0oo0o0.oO0oOo0O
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
class LifecycleRequestObserver(val owner: o0ooo00o_2) : oO0oOo0O {
    val taskRegistry = TaskRegistry()
    var retrying = AtomicBoolean(false)
    var session: ProgressListener? = null

    init {
        ArrayUtils.addObscureObserver(owner.lifecycle, this)
    }

    // 请求释放
    fun release() {
        taskRegistry.clear()
        retrying.set(false)
        // 移除以包装对象注册的观察者
        owner.lifecycle.oO0oOo0O(ObserverWrapper(this))
        session?.onClose()
        session = null
    }

    // 网络请求
    fun fetchData(url: String, session: ProgressListener) {
        val observer = object : ResultObserver<ResponseBody> {
            override fun onSubscribe(task: TaskHandle) {
                taskRegistry.add(task)
            }
            override fun onNext(value: ResponseBody) {
                // No-op onNext callback
            }
            override fun onError(e: Throwable) {
                session.onFailed(e)
            }
            override fun onComplete() {
                if (retrying.get()) {
                    fetchData(url, session)
                } else {
                    session.onCompletion(true)
                }
            }
        }
        get(url, session).observeOn(MainThreadDispatchers.mainThread()).subscribe(observer)
    }

    override fun onStateChanged(source: o0ooo00o_2, event: o0OoooO0_2.oOOOoOo0) {
        if (event === o0OoooO0_2.oOOOoOo0.ON_DESTROY) {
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
        ): CallObservable<ResponseBody> {
            val io = TaskDispatchers.IO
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
                .addCallAdapterFactory(TaskCallAdapterFactory.create(io))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DownloadApi::class.java)
                .downloadFile(url).subscribeOn(io)
            return CallObservable(task, io)
        }
    }
}
