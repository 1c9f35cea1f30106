/*
 * Routes a tapped list entry to a feature by its numeric type, after clearing the entry's marker
 * and storing the entry list with the current time through the session held by the injected
 * SessionHolder. Types 0 to 3 post a tracking event and then, depending on a flag in the app
 * configuration, send a local broadcast (type 2 opens a routed H5 service instead) or show a
 * toast. Types 4 and 5 report a parameterised event and open a page. stateObserver is independent
 * of dispatch and receives FetchState values from whoever registers it.
 */
package app.h5.nav

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import app.cache.storage.EventBus as EventTracker
import app.config.manager.AppConfigManager
import app.router.h5.H5DrawService
import app.toast.ToastUtil
import app.ui.base.vm.EventViewModel
import androidx.core.util.Consumer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import app.request.state.FetchState
import app.fragment.session.SessionHolder
import app.fragment.log.ActionLog
import app.model.Entry
import app.model.EntryList
import app.ui.router.page.openPage
import java.util.Date

class NavigationDispatcher(val cache: SessionHolder) : EventViewModel() {

    /**
     * Saved by dispatch only when a marker is cleared; while null, the marker is still cleared but
     * nothing is saved.
     */
    var entries: List<Entry>? = null
    val listData = MutableLiveData<List<Any>>()
    /**
     * Receives the tapped position only when that entry's marker was cleared, not on every
     * dispatch.
     */
    val positionData = MutableLiveData<Int>()

    // Logs every state change and tracks the state with ordinal 3
    val stateObserver: Consumer<FetchState> = Consumer { state ->
        ActionLog.log(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 68),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 215) + state
        )
        // The ordinal comparison depends on the declaration order of FetchState's constants, so
        // reordering them changes which state is tracked.
        if (state != null && state.ordinal == 3) {
            EventTracker.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 218))
        }
    }

    // Clears the entry's marker and saves the entries before opening the module of the entry's type
    fun dispatch(context: Context, position: Int, entry: Entry) {
        // A nonzero flags value or a nonempty token counts as a marker; an entry with flags 0 and
        // no token skips this block, so nothing is saved and positionData is left unchanged.
        if (entry.flags != 0 || entry.token.isNotEmpty()) {
            entry.flags = 0
            entry.token = ""
            entries?.let {
                // Both fields are cleared before this save, so if the entry belongs to entries,
                // the stored list already shows it unmarked; the timestamp is the current time in
                // milliseconds.
                cache.lazySession.value.matches(EntryList(it, Date().time))
            }
            // Setting a LiveData value this way must happen on the main thread, so dispatch has to
            // be called from it.
            positionData.value = position
        }

        // Types outside 0 to 5 match no branch and do nothing further, even though any marker has
        // already been cleared above.
        when (entry.type) {

            0 -> {
                EventTracker.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 64))

                // A missing config holder, data or aConfig gives false, which leads to the toast
                // branch.
                val isEnabled = AppConfigManager
                    .instance
                    .getConfigHolder()
                    ?.data?.aConfig?.activitiesEnabled ?: false

                if (isEnabled) {
                    LocalBroadcastManager
                        .getInstance(context)
                        .sendBroadcast(
                            Intent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 106))
                        )
                } else {
                    ToastUtil.showToastOnMain(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75))
                }
            }

            1 -> {
                EventTracker.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 248))

                // Comparing with true makes a null anywhere in the chain count as disabled.
                val isEnabled = AppConfigManager
                    .instance
                    .getData()?.aConfig?.rewardsEnabled == true

                if (isEnabled) {
                    LocalBroadcastManager
                        .getInstance(context)
                        .sendBroadcast(
                            Intent(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 19))
                        )
                } else {
                    ToastUtil.showToastOnMain(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 116))
                }
            }

            2 -> {
                EventTracker.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 39))

                val isEnabled = AppConfigManager
                    .instance
                    .getData()?.aConfig?.couponEnabled ?: false

                if (isEnabled) {
                    // The safe cast yields null when the routed object is not an H5DrawService,
                    // and the safe call below then does nothing, with no toast shown.
                    val routerService =
                        ARouter
                            .getInstance()
                            .build(
                                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 200)
                            )
                            .navigation() as? H5DrawService

                    routerService?.openH5Draw(context)
                } else {
                    ToastUtil.showToastOnMain(
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 109)
                    )
                }
            }

            3 -> {
                EventTracker.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 107))

                val isEnabled = AppConfigManager
                    .instance
                    .getData()?.aConfig?.notificationsEnabled ?: false

                if (isEnabled) {
                    LocalBroadcastManager
                        .getInstance(context)
                        .sendBroadcast(
                            Intent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 216))
                        )
                } else {
                    ToastUtil.showToastOnMain(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 53))
                }
            }

            4 -> {
                // The same value goes to the parameter builder and is also put under a second key
                // before the event is reported.
                val value = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163)
                val params = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooo0000O(byteArrayOf(), 145, value)
                params.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 222), value)
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0OooooO(byteArrayOf(), 166, EventTracker, params)

                // Unlike types 0 to 3, no config flag is checked, so this page opens on every
                // dispatch of type 4.
                openPage(
                    context,
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 101),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 56)
                )
            }

            5 -> {
                val value = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 214)
                val params = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooo0000O(byteArrayOf(), 82, value)
                params.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 183), value)
                // Type 5 reports through o0oOOooO, a different helper than the o0OooooO used by
                // type 4.
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0oOOooO(byteArrayOf(), 114, EventTracker, params)

                openPage(
                    context,
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 94),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 88)
                )
            }

        }
    }

    companion object {
        /**
         * Equals the type handled by the first branch of dispatch.
         */
        const val DEFAULT_TYPE = 0

        init {
            // Runs once when the companion object is initialised; the returned value is not kept.
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 240)
        }
    }

}
