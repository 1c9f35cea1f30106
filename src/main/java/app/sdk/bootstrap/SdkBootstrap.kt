/*
 * Initializes DPSdk with at most three attempts, tracked by a shared atomic counter. The tag is
 * turned into an ActionCallback through CallbackParser and CallbackFactory. If that succeeds, the
 * callback is handed to the SDK by reflection in invokeLegacyInit, and DPSdk.init gets the first
 * identifier; otherwise it gets the second. The outcome is logged together with ActivityHolder's
 * id. buildTag separately joins the cached channel with an app tag.
 */
package app.sdk.bootstrap

import android.content.Context
import app.store3.StoreLabel
import app.store3.ResponseCache
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import app.vendor.sdk.setup.config.holder.ActivityHolder
import app.vendor.sdk.setup.config.callback.ActionCallback
import app.vendor.sdk.setup.config.factory.CallbackFactory
import app.vendor.sdk.setup.config.parser.CallbackParser

/**
 * 封装 DPSdk 的初始化流程
 */
object SdkBootstrap {
    /** SDK 是否已经初始化 */
    @JvmField
    val initResult = MutableLiveData<Boolean>()

    /** 当前的重试次数，达到 3 次后不再初始化 */
    @JvmField
    val retryCount = java.util.concurrent.atomic.AtomicInteger(0)

    init {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 175)
    }

    /** 初始化 SDK；tag 为空、无法解析或传入失败时使用另一份配置 */
    @JvmStatic
    fun init(context: Context, tag: String?) {
        // The count is checked before it is incremented, so calls with counts 0, 1 and 2 proceed,
        // while the fourth call logs count 3 and returns.
        if (retryCount.get() >= 3) {
            StoreLabel.defaultLabel.error(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 71),
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(
                    byteArrayOf(),
                    187,
                    StringBuilder()
                        .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 192))
                        .append(retryCount.get()),
                ),
            )
            return
        }
        // This is incremented before any work, so attempts that fail still count toward the limit
        // of three.
        retryCount.incrementAndGet()

        // 构建 SDK 配置
        val sdkConfigBuilder = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)

        // This flag starts true and turns false on a null callback or any throwable; it selects
        // the second argument of both DPSdk.init calls below.
        var hasLegacyActionCallback = true
        // The config is built before the try, so both init branches share the same settings: debug
        // on, app log off, and SdkInitListener.INSTANCE as the listener.
        val sdkConfig = sdkConfigBuilder.build()

        // Catching Throwable means failures in parsing, the factory or reflection fall back to the
        // second identifier instead of stopping initialization.
        try {
            val actionCallback: ActionCallback?
            if (tag.isNullOrEmpty()) {
                StoreLabel.defaultLabel.info(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 147),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 51),
                )
                actionCallback = null
            } else {
                // A null result from the factory takes the fallback branch below, the same as an
                // empty tag.
                actionCallback = CallbackFactory.create(CallbackParser.parse(tag))
            }
            if (actionCallback != null) {
                invokeLegacyInit(actionCallback)
            } else {
                StoreLabel.defaultLabel.info(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 206),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 180),
                )
                hasLegacyActionCallback = false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            hasLegacyActionCallback = false
        }

        // This is true only when invokeLegacyInit returned without throwing.
        if (hasLegacyActionCallback) {
            DPSdk.init(
                context,
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 143),
                sdkConfig,
            )
        } else {
            DPSdk.init(
                context,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 172),
                sdkConfig,
            )
        }

        // This is read after DPSdk.init, and its id is appended to the closing log line.
        val currentActionCallback = ActivityHolder.instance

        StoreLabel.defaultLabel.info(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 48),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 122) + hasLegacyActionCallback +
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 229) + currentActionCallback.id,
        )
    }

    /** 通过反射调用内部方法，把回调交给 SDK */
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun invokeLegacyInit(actionCallback: ActionCallback) {
        // If the class or method lookup fails, the exception propagates to the catch in init,
        // which then falls back.
        val dpSdkActionManagerClazz = Class.forName(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 149),
        )

        val actionCallbackInstanceField = dpSdkActionManagerClazz.getDeclaredMethod(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 12),
            ActionCallback::class.java,
        )
        // This lets invoke reach a declared method that is not public, which would otherwise raise
        // IllegalAccessException.
        actionCallbackInstanceField.setAccessible(true)

        // The class object is passed as the receiver, which Java ignores for a static method; the
        // callback is the only argument.
        actionCallbackInstanceField.invoke(dpSdkActionManagerClazz, actionCallback)
    }

    /** 拼接当前渠道与标签；任一为空时只返回渠道 */
    @JvmStatic
    fun buildTag(appTag: String?): String? {
        // The channel is null when there is no current entry or the entry's channel is null.
        val channel = ResponseCache.getInstance().currentEntry()?.channel
        // For example, channel "a" with a null appTag returns "a", and a null channel returns null
        // whatever appTag is.
        return if (channel.isNullOrEmpty() || appTag.isNullOrEmpty()) {
            channel
        } else {
            // Only when both values are non-empty is the result channel, then the separator, then
            // appTag.
            channel + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 141) + appTag
        }
    }
}
