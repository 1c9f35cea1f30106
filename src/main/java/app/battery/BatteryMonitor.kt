/*
 * Keeps one shared battery state (level and a charging flag), publishes it through a LiveData, and
 * notifies registered listeners with the level. The monitor is a singleton that seeds the charging
 * flag from BatteryManager at startup. When onFinished runs, it has two registrar classes register
 * broadcast receivers on the application context. Those receivers map incoming actions and extras
 * onto updateState and setState. Every update mutates the single currentState instance rather than
 * copying it, so whatever holds that instance sees later changes.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.logging.LogHelper
import app.base.encoding.ByteDecoder
import app.router.FinishListener
import app.callbacks.CallbackRegistry
import app.strings.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

object BatteryMonitor : FinishListener {
    /**
     * Resolved lazily from the application's getSystemService, with the service name built from
     * bytes at runtime; the first read of value happens in init on API 23 and above.
     */
    val batteryManager = lazy {
        val androidApplication =
            AppComponentHolder.baseAppComponent.application
        // Each byte is XORed with the one before it, the first one with the key
        val bs = byteArrayOf()
        // Runs from the highest index down, so each byte is combined with its predecessor before
        // that predecessor is itself changed.
        for (i in 13 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (107 xor bs[0].toInt()).toByte()
        androidApplication.getSystemService(String(bs, Charsets.UTF_8)) as BatteryManager
    }

    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the others; Default is
     * where listener callbacks run unless a launch names another dispatcher.
     */
    val appScope: CoroutineContext = Dispatchers.Default + SupervisorJob()
    val appScopeMainScope = CoroutineScope(appScope)

    val stateFlow = MutableLiveData<BatteryState>()

    var currentState: BatteryState = BatteryState()

    /**
     * Object initializers run in declaration order, so batteryManager and currentState already
     * exist here; BatteryManager.isCharging needs API 23, and below that charging is forced to 0
     * over BatteryState's default of 1.
     */
    init {
        if (Build.VERSION.SDK_INT >= 23) {
            currentState.charging = if (batteryManager.value.isCharging) 1 else 0
        } else {
            currentState.charging = 0
        }
    }

    val receivers = listOf(
        PowerConnectionRegistrar(),
        PowerStateRegistrar()
    )

    /**
     * Mutable holder shared by reference; charging is kept as 1 or 0 rather than a Boolean.
     */
    class BatteryState
    {
        var level: Int = 0
        var charging: Int = 1
    }

    val callbacks = CallbackRegistry<BatteryListener>()

    /**
     * One reusable Consumer: accept receives only the listener, so the level to report travels in
     * the mutable level field set just before dispatch.
     */
    private val callbackDispatcher = object : Consumer<BatteryListener> {
        var level = 0

        override fun accept(t: BatteryListener) {
            t?.onLevelChanged(level)
        }
    }

    /**
     * The first argument is written into charging. With updateState false, only charging and the
     * dispatcher's level change, with no LiveData post and no listener calls. Because state
     * aliases currentState, the change is still visible to anything holding that instance.
     */
    fun updateState(newLevel: Int, updateState: Boolean) {
        var state = currentState
        state.charging = newLevel
        if (updateState) {
            setState(state)
        }
        callbackDispatcher.level = state.level
        if (updateState) {
            // The coroutine reads callbackDispatcher.level when it runs on Default, not at launch
            // time.
            appScopeMainScope.launch {
                callbacks.forEach(callbackDispatcher)
            }

        }
    }

    interface BatteryListener {
        fun onLevelChanged(level: Int)
    }

    /**
     * Logs a message, then hands onFinished to each registrar in list order, so the level receiver
     * is registered before the charging-change receiver.
     */
    override fun onFinished() {
        val logger = createLogger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (34 xor bs[0].toInt()).toByte()
        logger.info(String(bs, Charsets.UTF_8))
        receivers.forEach { it.onFinished() }
    }

    /**
     * Logger name is built from bytes with key 133; each call makes a new lookup rather than
     * caching.
     */
    fun createLogger(): LogHelper.Logger {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (133 xor bs[0].toInt()).toByte()
        return LogHelper.getLogger(String(bs, Charsets.UTF_8))
    }

    /**
     * LiveData.value may only be set on the main thread, so posting goes through Main.immediate,
     * which runs inline when already on main and dispatches otherwise.
     */
    fun setState(state: BatteryState) {
        currentState = state
        appScopeMainScope.launch(Dispatchers.Main.immediate) {
            stateFlow.value = state
        }
    }

    // Tracks charging state change
    class PowerStateRegistrar : FinishListener {
        /**
         * Lazy, so every registration and any later use share one receiver instance.
         */
        val receiverLazy = lazy { PowerStateReceiver() }

        private fun getContext(): Context = AppComponentHolder.baseAppComponent.application

        /**
         * Builds a filter with two actions and registers the receiver; a failing registration is
         * logged as a warning and not rethrown.
         */
        override fun onFinished() {
            val filter = IntentFilter()
            val bs = byteArrayOf()
            for (i in 43 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 97).toByte()
            filter.addAction(String(bs, Charsets.UTF_8))
            val bs1 = byteArrayOf()
            for (i in 46 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (190 xor bs1[0].toInt()).toByte()
            filter.addAction(String(bs1, Charsets.UTF_8))
            try {
                getContext().registerReceiver(
                    receiverLazy.value,
                    filter
                )
            } catch (e: Exception) {
                val logger = createLogger()
                val bs2 = byteArrayOf()
                for (i in 22 downTo 1) {
                    bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
                }
                bs2[0] = (bs2[0].toInt() xor 65).toByte()
                logger.warn(
                    e,
                    String(bs2, Charsets.UTF_8)
                )
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null
                    && intent != null
                    && intent.action != null
                ) {
                    val bs = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs, 97)
                    // The key 97 matches the first action added to the filter, and 190 matches the
                    // second; the first sets charging to 1, the second to 0, both publishing and
                    // notifying listeners. Other actions fall through with no effect.
                    if (intent.action == String(bs, Charsets.UTF_8)) {
                        val logger = createLogger()
                        val bs2 = byteArrayOf()
                        ByteDecoder.decodeInPlace(bs2, 26)
                        logger.info(String(bs2, Charsets.UTF_8))
                        updateState(1, true)
                    } else {
                        val bs2 = byteArrayOf()
                        ByteDecoder.decodeInPlace(bs2, 190)
                        if (intent.action == String(bs2, Charsets.UTF_8)) {
                            val logger = createLogger()
                            val bs4 = byteArrayOf()
                            ByteDecoder.decodeInPlace(bs4, 206)
                            logger.info(String(bs4, Charsets.UTF_8))
                            updateState(0, true)
                        }
                    }
                }
            }
        }
    }

    // Tracks battery level and charging status
    class PowerConnectionRegistrar : FinishListener {
        /**
         * Lazy, so repeated registration reuses the same receiver object.
         */
        val receiverLazy = lazy { PowerConnectedReceiver() }

        private fun getContext(): Context = AppComponentHolder.baseAppComponent.application

        /**
         * Registers a single action; registration errors are logged as warnings instead of
         * propagating.
         */
        override fun onFinished() {
            val filter = IntentFilter()
            val bs = byteArrayOf()
            for (i in 36 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 150).toByte()
            filter.addAction(String(bs, Charsets.UTF_8))
            try {
                getContext().registerReceiver(
                    receiverLazy.value,
                    filter
                )
            } catch (e: Exception) {
                val logger = createLogger()
                val bs1 = byteArrayOf()
                for (i in 27 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 80).toByte()
                logger.warn(
                    e,
                    String(bs1, Charsets.UTF_8)
                )
            }
        }

        class PowerConnectedReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null
                    && intent != null
                    && intent.action != null
                ) {
                    val bs = byteArrayOf()
                    ByteDecoder.decodeInPlace(bs, 150)
                    // Key 150 matches the action this receiver was registered for, so other
                    // actions are ignored.
                    if (intent.action == String(bs, Charsets.UTF_8)) {
                        val bs2 = byteArrayOf()
                        ByteDecoder.decodeInPlace(bs2, 46)
                        val level = intent.getIntExtra(String(bs2, Charsets.UTF_8), 0)
                        val bs4 = byteArrayOf()
                        ByteDecoder.decodeInPlace(bs4, 62)
                        // A missing status extra yields -1, which equals neither constant, so
                        // charging becomes 0; for example, BATTERY_STATUS_FULL gives isCharging
                        // true and charging 1.
                        val status = intent.getIntExtra(String(bs4, Charsets.UTF_8), -1)
                        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                                || status == BatteryManager.BATTERY_STATUS_FULL
                        // Passing false sets only charging here, so one setState call below can
                        // publish level and charging together; listeners are not called on this
                        // path.
                        updateState(if (isCharging) 1 else 0, false)
                        val logger = createLogger()
                        val bs6 = byteArrayOf()
                        ByteDecoder.decodeInPlace(bs6, 124)
                        logger.info(
                            String(bs6, Charsets.UTF_8)
                                    + " "
                                    + level
                                    + StringDecoder.decode(byteArrayOf(), 220)
                                    + isCharging
                        )
                        // Writes the level into the same shared instance before setState posts it.
                        BatteryMonitor.currentState.level = level
                        BatteryMonitor.setState(BatteryMonitor.currentState)
                    }
                }
            }
        }
    }
}
