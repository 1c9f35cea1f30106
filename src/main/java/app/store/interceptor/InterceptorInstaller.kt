/*
 * Callback that receives an OkHttpClient.Builder typed as Any and adds a
 * ResponseDecryptInterceptor to it; any other argument type makes the cast throw
 * ClassCastException.
 */
package app.store.interceptor

import app.media.model.Callback2
import app.sdk.net.intercept.ResponseDecryptInterceptor
import okhttp3.OkHttpClient

/**
 * 向 OkHttpClient.Builder 添加拦截器
 */
object InterceptorInstaller : Callback2 {
    override fun accept(builderAny: Any) {
        val builder = builderAny as OkHttpClient.Builder
        builder.addInterceptor(ResponseDecryptInterceptor())
    }
}
