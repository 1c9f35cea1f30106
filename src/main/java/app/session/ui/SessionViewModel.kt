/*
 * Holds the session screen's state as LiveData and writes sessions back through the API. Parser
 * and error consumers fill currentItem and timeout. refreshSession picks either the current item
 * or a new default, depending on the day, and saveSession turns it into JSON, sends it, and shows
 * success or failure in a dialog.
 */
package app.session.ui

import androidx.lifecycle.MutableLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import kotlin.ranges.IntRange
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.common.base.BaseViewModel as ActivityClickListener
import app.animation.overlay.DateUtils
import app.lottery.module.action.ui.model.LotteryInfo
import app.session.data.SessionStore
import app.cache.storage.WeightedRandomPicker
import app.base.core.common.di.holder.AppComponentHolder
import app.base.network.BaseResponse
import app.base.network.api.ApiClient
import app.base.ui.dialog.Dialogs
import app.kit.lang.util.ext.delegate.lazyValue
import app.support.strings.StringDecoder

class SessionViewModel : ActivityClickListener() {
    val currentItem = MutableLiveData<LotteryInfo>()
    val timeout = MutableLiveData<Int>()
    val items = MutableLiveData<List<LotteryInfo.PrizeItem>>()
    val pending = MutableLiveData<WeightedRandomPicker.WeightedItem<IntRange>>()

    /**
     * SessionStoreFactory creates the store the first time it is accessed; getStore casts the held
     * value to SessionStore.
     */
    val lazyStore = lazyValue(SessionStoreFactory)

    fun getStore(): SessionStore {
        return lazyStore.value as SessionStore
    }

    /**
     * Each call returns a new LotteryInfo with its own mutable list of three prize items, so
     * callers can change it without affecting other sessions.
     */
    fun buildDefaultSession(): LotteryInfo {
        val lists = mutableListOf(
            LotteryInfo.PrizeItem(1, 0, 5, false),
            LotteryInfo.PrizeItem(5, 0, 10, false),
            LotteryInfo.PrizeItem(10, 0, 15, false)
        )
        return LotteryInfo(false, 0, 0, 0, lists)
    }

    fun createDialog(): Dialogs.Dialog {
        val dialog = Dialogs.create(StringDecoder.decode(byteArrayOf(), 162))
        return dialog
    }

    fun refreshSession() {
        // On a different day the old session is dropped, and a default one is saved in its place.
        if (DateUtils.isDifferentDay(currentItem.value?.timestamp)) {
            saveSession(buildDefaultSession())
        } else {
            saveSession(currentItem.value)
        }
    }

    fun saveSession(info: LotteryInfo?) {
        // A null session is ignored, so nothing is sent and no dialog appears.
        if (info != null) {
            val res = AppComponentHolder.baseAppComponent.gson().toJson(info)
            // Makes sure the store has been created before saving
            getStore()
            // The subscription is passed to addDisposable. Results are observed on the main thread
            // because both callbacks open dialogs.
            addDisposable(
                ApiClient.getService()
                    .saveValue(StringDecoder.decode(byteArrayOf(), 244), res)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Any> {
                        override fun accept(t: Any) {
                            val res = t as BaseResponse
                            createDialog().showMessage(oOOOoOo0.o0OoOOoO(byteArrayOf(), 174))
                        }
                    }, object : Consumer<Any> {
                        override fun accept(t: Any) {
                            val e = t as Throwable
                            createDialog().showError(StringDecoder.decode(byteArrayOf(), 68) + e.message)
                        }
                    })
            )
        }
    }

    private object SessionStoreFactory : () -> SessionStore {
        override fun invoke(): SessionStore {
            return SessionStore()
        }
    }
}
