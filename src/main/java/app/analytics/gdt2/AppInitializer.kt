/*
 * Runs the ad SDK's startup once per process and reacts to its state callbacks. getInstance
 * returns a lazily created singleton, and init passes the application and a StateListener to
 * GdtSdkInitializer only on its first call. The listener logs every callback. For INIT or LOGIN it
 * may then launch a LoadConfigCoroutine on the main dispatcher, carrying an InitTask or a
 * LoginTask.
 */
package app.analytics.gdt2

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean
import app.storage5.NameValue
import app.ui.config.ConfigStore
import app.ui.config.LabelProvider
import app.config2.InitTask
import app.config2.LoginTask
import app.config2.LoadConfigCoroutine
import app.sdk.core.AudioFragment
import app.sdk.core.BannerPresenter
import app.sdk.core.GdtSdkInitializer
import app.sdk.core.listener.ActionCallback
import app.strings.plain.StringDecoder
import codec.strings.KeyedStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppInitializer private constructor() {

    /**
     * Set once by init and never reset, so later calls are ignored even when they pass a different
     * Application.
     */
    private val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // compareAndSet checks and sets in one atomic step, so two threads calling together cannot
        // both start the SDK.
        if (initialized.compareAndSet(false, true)) {
            GdtSdkInitializer.initialize(application, StateListener())
        }
    }

    inner class StateListener : ActionCallback {

        /**
         * @param actionName 表示操作类型。
         * @param actionState 表示操作的状态。
         */
        override fun onStateChanged(
            actionName: BannerPresenter?,
            actionState: AudioFragment
        ) {

            val name = actionName
            // 如果状态成功
            val state = actionState == AudioFragment.SUCCESS
            // 打印日志
            NameValue.info(
                KeyedStringDecoder.decode(byteArrayOf(), 203),
                StringDecoder.decode(byteArrayOf(), 104) + name + KeyedStringDecoder.decode(byteArrayOf(), 223) + actionState
            )

            // A null name or any other action only gets the log line above and starts no task.
            when (name) {

                BannerPresenter.INIT -> {
                    LabelProvider.info(
                        StringDecoder.decode(byteArrayOf(), 176),
                        StringDecoder.decode(byteArrayOf(), 105) + state
                    )
                    // The config loads on success, or after a failure when pendingCallbacks has no
                    // current value. For example, a failed INIT with a value already present
                    // launches nothing.
                    if (state || ConfigStore.getInstance().pendingCallbacks.currentValue() == null) {
                        val task = InitTask(null)
                        // GlobalScope ties the coroutine to no lifecycle, so it keeps running
                        // after any screen closes.
                        GlobalScope.launch(Dispatchers.Main, block = LoadConfigCoroutine(task, null))
                    }
                }

                BannerPresenter.LOGIN -> {
                    LabelProvider.info(
                        StringDecoder.decode(byteArrayOf(), 137),
                        StringDecoder.decode(byteArrayOf(), 33) + state
                    )
                    // This follows the INIT rule, but it checks pendingActions instead.
                    if (state || ConfigStore.getInstance().pendingActions.currentValue() == null) {
                        val task = LoginTask(null)
                        GlobalScope.launch(Dispatchers.Main, block = LoadConfigCoroutine(task, null))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so every thread gets the same instance.
         */
        private val instance = lazy { AppInitializer() }

        // 类加载时解码一次字符串，结果不使用
        init {
            // Runs once when the companion object is initialized, and the decoded result is
            // discarded.
            StringDecoder.decode(byteArrayOf(), 211)
        }

        fun getInstance(): AppInitializer = instance.value
    }
}
