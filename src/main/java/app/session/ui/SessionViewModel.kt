package app.session.ui

import O00ooo0O.o0O0oO0.oo0O0Ooo
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import o00oo00O.o00o0o.oOOO0oo
import o0OoooO0.oOOOoOo0.oOOOoOo0.oO0O0Oo.o000o0o0
import o0OoooO0.oOOOoOo0.oOOOoOo0.oOOOoOo0.oO0oOo0O.o0oo0o0
import app.common.base.ActivityClickListener
import app.animation.overlay.DateUtils
import app.lottery.module.action.ui.model.LotteryInfo
import app.session.data.SessionStore
import app.cache.storage.WeightedRandomPicker
import app.base.di.holder.AppComponentHolder
import app.base.network.BaseResponse
import app.base.network.api.ApiClient
import app.base.ui.dialog.Dialogs
import app.support.lazy.LazyFactory
import app.support.strings.StringDecoder

class SessionViewModel : ActivityClickListener() {
    val currentItem = oo0O0Ooo<LotteryInfo>()
    val timeout = oo0O0Ooo<Int>()
    val items = oo0O0Ooo<List<LotteryInfo.PrizeItem>>()
    val pending = oo0O0Ooo<WeightedRandomPicker.WeightedItem<oOOO0oo>>()

    val lazyStore = LazyFactory.create(SessionStoreFactory)

    fun getStore(): SessionStore {
        return lazyStore.value as SessionStore
    }

    fun buildDefaultSession(): LotteryInfo {
        val lists = mutableListOf(
            LotteryInfo.PrizeItem(1, 0, 5, false),
            LotteryInfo.PrizeItem(5, 0, 10, false),
            LotteryInfo.PrizeItem(10, 0, 15, false)
        )
        return LotteryInfo(false, 0, 0, 0, lists, 15)
    }

    fun createDialog(): Dialogs.Dialog {
        val dialog = Dialogs.create(StringDecoder.decode(byteArrayOf(), 162))
        return dialog
    }

    fun refreshSession() {
        if (DateUtils.isDifferentDay(currentItem.o000o0o0()?.timestamp)) {
            saveSession(buildDefaultSession())
        } else {
            saveSession(currentItem.o000o0o0())
        }
    }

    fun saveSession(info: LotteryInfo?) {
        if (info != null) {
            val res = AppComponentHolder.baseAppComponent.gson().toJson(info)
            // Makes sure the store has been created before saving
            getStore()
            addDisposable(
                ApiClient.getService()
                    .saveValue(StringDecoder.decode(byteArrayOf(), 244), res)
                    .oOOO0oo(o0oo0o0.oOOOoOo0())
                    .o0oo0OO0(object : o000o0o0<Any?> {
                        override fun accept(t: Any?) {
                            val res = t as BaseResponse
                            createDialog().showMessage(oOOOoOo0.o0OoOOoO(byteArrayOf(), 174))
                        }
                    }, object : o000o0o0<Any?> {
                        override fun accept(t: Any?) {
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
