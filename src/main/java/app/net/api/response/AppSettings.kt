/*
 * Keeps a login flag in MMKV and ties this object's lifetime to a LifecycleOwner. Construction
 * copies the stored flag into the companion's shared loginState and then registers for the owner's
 * lifecycle events. On ON_DESTROY the object logs, removes itself from ObserverRegistry's
 * observers and drops its listener. Its components are built lazily on first read.
 */
package app.net.api.response

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.account.login.LoginManager
import androidx.lifecycle.LifecycleEventObserver
import com.google.gson.Gson
import app.core.sdk.base.component.impl.AppComponentImpl
import app.base.framework.core.log.impl.LoggerHelper as LogFactory
import app.kit.lang.util.ext.delegate.lazyValue
import app.ktx.common.util.lang.ext.registerObserver
import app.oauth.wechat.model.OAuthUserInfo
import app.lottery.observer.ObserverRegistry
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference

class AppSettings(
    context: Context,
    owner: LifecycleOwner
) : LifecycleEventObserver {

    /**
     * Receives a result code and user info that may be null; ErrorLogConsumer sends -105 with
     * null.
     */
    fun interface ResultCallback {
        fun onResult(code: Int, entity: OAuthUserInfo?)
    }

    companion object {
        /**
         * Shared by every instance; each construction overwrites it with the stored flag.
         */
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        init {
            // decoded once at class load; the results are not kept
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 58)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 74)
        }

        /**
         * Has no backing field, so getLogger runs on every read rather than once.
         */
        internal val logHelper: LogFactory
            get() = LogFactory.getLogger(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 96))

        @JvmStatic
        fun requestLogin(settings: AppSettings) {
            // Uses login type 1 and passes a ToastErrorCallback that wraps the given settings.
            LoginManager.getInstance().login(1, ToastErrorCallback(settings))
        }
    }

    /**
     * Set back to null on ON_DESTROY.
     */
    var listener: ResultCallback? = null
    /**
     * Built from the current owner the first time it is read.
     */
    val appComponent: AppComponentImpl by lazyValue { AppComponentImpl(this.owner) }
    val baseComponent: Gson by lazyValue(BaseComponentGetter)

    ///////////////////////////////////////////////////////////////////////////
    // private property
    ///////////////////////////////////////////////////////////////////////////

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Held weakly so this object does not keep the Context alive; get() can return null.
     */
    internal var contextRef: WeakReference<Context> = WeakReference(context)

    lateinit var owner: LifecycleOwner

    /**
     * The owner is assigned before registration, so any lifecycle event that arrives later finds
     * it set. Setting LiveData.value must run on the main thread, so construction must as well.
     */
    init {
        this.owner = owner
        // Falls back to false when nothing is stored under the key.
        loginState.value = mmkv.decodeBool(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 68), false)
        registerObserver(owner.lifecycle, this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // public method
    ///////////////////////////////////////////////////////////////////////////

    fun saveLoginState(value: Boolean) {
        // Writes to MMKV only; loginState is not updated here.
        mmkv.encode(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255), value)
    }

    ///////////////////////////////////////////////////////////////////////////
    // implements LifecycleEventObserver
    ///////////////////////////////////////////////////////////////////////////

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_DESTROY is the only event handled; all other events are ignored.
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                logHelper.info(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 120))
                val registry = ObserverRegistry.lazyInstance.value
                // Locks on the registry object itself, so other code that changes observers must
                // lock on the same object.
                synchronized(registry) {
                    registry.observers.remove(this)
                }
                listener = null
            }
            else -> {}
        }
    }
}
