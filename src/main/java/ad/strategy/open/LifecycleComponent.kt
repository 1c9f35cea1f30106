/*
 * Ties a host view to an observed lifecycle and decides when it may start. bind stores the host
 * and views, resets the destroyed and running flags, and registers with the owner's lifecycle.
 * When there is no lifecycle, bind calls onResume directly. The lifecycle callbacks then call
 * onStart or start. start waits until the lifecycle is RESUMED and passes the work to
 * performStart. updateState records the state and may trigger start or close, and close marks the
 * component destroyed, unregisters it and releases the host.
 */
package ad.strategy.open

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import StringDecoder.runtime.codec.text.TextCipher
import app.ui.config.LabelProvider
import app.ui.host.Host
import app.ui.host.HostController
import app.ui.binder.ViewBinder
import app.ad.base.ui.log.info
import app.session.remote.AbstractSession
import ads.dialog.view.ActivityClickListener
import ads.dialog.view.AdViewHolder
import app.util.codec.strings.internal.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleComponent(
    @JvmField val owner: LifecycleOwner?
) : HostController, LifecycleObserver {
    var hostView: ViewBinder? = null
    var parameters: ViewBinder? = null
    /**
     * Owns the current host; bind and close close it before replacing or clearing it.
     */
    var stateHolder: AdViewHolder = AdViewHolder()
    /**
     * True only after performStart returned true, which blocks repeated starts until bind resets
     * it.
     */
    val running = AtomicBoolean(false)
    var state: ActivityClickListener = ActivityClickListener.IDLE
    /**
     * Set by close and onDestroy and cleared by bind; start returns early while it is true.
     */
    var destroyed = AtomicBoolean(false)
    abstract fun performStart(): Boolean//执行启动
    abstract fun onStart()
    abstract fun getHolder(): AbstractSession
    val canStart: Boolean
        get() {
            // 按状态序号判断
            val canStartState =
                when (state.ordinal) {
                    // Matching is by enum ordinal, so reordering the constants changes which
                    // states allow a start.
                    0, 4, 9, 10, 11 -> true

                    else -> false
                }
            // This check requires that the holder has no connection yet, and both checks must
            // hold.
            val canStartHolder = getHolder().connection == null

            LabelProvider.DEFAULT.info(
                TextCipher.decode(byteArrayOf(), 92),
                TextCipher.decode(byteArrayOf(), 32) + state + TextCipher.decode(byteArrayOf(), 236) + canStartHolder
            )
            return canStartState && canStartHolder
        }

    override fun close() {
        LabelProvider.DEFAULT.info(StringCipher.decode(byteArrayOf(), 248), StringCipher.decode(byteArrayOf(), 143))

        destroyed.set(true)
        // Unregistering stops later callbacks, so an ON_DESTROY after close never reaches
        // onDestroy.
        getOwner()?.lifecycle?.removeObserver(this)

        stateHolder.adHost?.close()
        stateHolder.adHost=null

    }


    /**
      完整绑定流程
     */

    override fun bind(
        baseHost: Host,
        hostView: ViewBinder?,
        parameters: ViewBinder?
    ): Boolean {
        destroyed.set(false)

        // Any previously bound host is closed first so that only one host is held at a time.
        stateHolder.adHost?.close()
        stateHolder.adHost=null
        running.set(false)

        // 关联宿主
        baseHost.setTag(toString())
        this.stateHolder.adHost = baseHost
        this.hostView = hostView
        this.parameters = parameters

        // 设置生命周期观察者
       val lifecycle= getOwner()?.lifecycle
        if (lifecycle != null) {
            // Removing before adding avoids a double registration when bind runs again.
            // addObserver then delivers the events up to the current state, so onCreate and
            // onResume can run inside this call.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // 如果没有生命周期所有者，直接初始化
            onResume();
        }

        return true
    }


    fun getOwner(): LifecycleOwner? {
        return owner?:stateHolder.getFragmentActivity()
    }

    /**
     * 解绑宿主
     */

    override fun unbind(baseHost: Host,hostView: ViewBinder?): Boolean {
        // This rebinds rather than detaches: the current host is closed, baseHost is stored again
        // and parameters becomes null, with the flags reset as in bind.
        bind(baseHost, hostView,null)

        return true
    }

    /**
     * 启动组件
     */
    open fun start() {
        LabelProvider.DEFAULT.info(StringCipher.decode(byteArrayOf(), 76), TextCipher.decode(byteArrayOf(), 146))

        if (destroyed.get()) {
            LabelProvider.DEFAULT.info(StringCipher.decode(byteArrayOf(), 180), StringCipher.decode(byteArrayOf(), 199))

            return
        }
        if (running.get()) {
            LabelProvider.DEFAULT.info(StringCipher.decode(byteArrayOf(), 205), StringCipher.decode(byteArrayOf(), 194))

            return
        }
        val lifecycle = getOwner()?.lifecycle
        // With no lifecycle owner the start goes ahead at once. Otherwise any state other than
        // RESUMED defers the start.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            // 生命周期尚未进入 RESUMED，延后到 onResume 再启动
            LabelProvider.DEFAULT.info(
                StringCipher.decode(byteArrayOf(), 43),
                TextCipher.decode(byteArrayOf(), 213) + lifecycle.currentState + "]"
            )

            return
        }

        try {
            val success = performStart()
            // A false result leaves running false, so a later onResume can try again.
            running.set(success)
            LabelProvider.DEFAULT.info(
                StringCipher.decode(byteArrayOf(), 4),
                StringCipher.decode(byteArrayOf(), 14) + success + "]"
            )

        } catch (e: Exception) {
            e.printStackTrace()
            // The failure goes through updateState, so close follows if FAILED's ordinal is one of
            // 8 to 11.
            updateState(ActivityClickListener.FAILED,e.message?:"")
            LabelProvider.DEFAULT.info(
                TextCipher.decode(byteArrayOf(), 225),
                StringCipher.decode(byteArrayOf(), 164) + e.message
            )
        }
    }

    /**
     * 统一状态更新处理
     */

    open fun updateState(newState: ActivityClickListener, reason: String) {
        state = newState

        // 按状态序号分支
        when (newState.ordinal) {
            3 -> {
                // 可以启动
                start()
            }
            // Each of these ordinals closes the component: it unregisters from the lifecycle and
            // releases the host.
            8, 9, 10, 11 -> close()

            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LabelProvider.DEFAULT.info(
            TextCipher.decode(byteArrayOf(), 179),
            TextCipher.decode(byteArrayOf(), 184) + canStart
        )
        if (canStart)
        {
            onStart()//允许启动的时候触发开始动作

        }
    }

    /**
     * 生命周期：销毁
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LabelProvider.DEFAULT.info(
            StringCipher.decode(byteArrayOf(), 89),
            TextCipher.decode(byteArrayOf(), 131) + state
        )

        // compareAndSet makes the STOPPED transition happen at most once, and it is skipped if
        // close already set destroyed.
        if (destroyed.compareAndSet(false, true)) {
            updateState(ActivityClickListener.STOPPED, "")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Enum comparison follows declaration order, so READY and every constant declared after it
        // pass.
        val stateReady = state >= ActivityClickListener.READY
        val hasConnection = getHolder().connection != null
        LabelProvider.DEFAULT.info(
            StringCipher.decode(byteArrayOf(), 189),
            TextCipher.decode(byteArrayOf(), 199) + state + StringCipher.decode(byteArrayOf(), 170) + hasConnection
        )
        val canStart = stateReady && hasConnection
        LabelProvider.DEFAULT.info(
            StringCipher.decode(byteArrayOf(), 70),
            TextCipher.decode(byteArrayOf(), 1) + canStart
        )
        // Starting needs both a state at or past READY and an existing holder connection.
        if (canStart){
            start()
        }
    }

    companion object {
        init {
            TextCipher.decode(byteArrayOf(), 215)
        }
    }

}
