/*
 * Parses a saved JSON string into the view model's current session and timeout. An empty string,
 * or a session from a different day, is replaced by a default session with a timeout of 30.
 */
package app.session.ui

import io.reactivex.rxjava3.functions.Consumer
import app.animation.overlay.DateUtils
import app.lottery.module.action.ui.model.LotteryInfo
import app.base.core.common.di.holder.AppComponentHolder

class SessionParser<T>(val presenter: SessionViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val res = t as String
        if (res.isNotEmpty()) {
            val info = AppComponentHolder.baseAppComponent.gson().fromJson(res, LotteryInfo::class.java)
            // 首先判断是否为同一天数据，若不是，则从新构建一个新的，如果是
            if (DateUtils.isDifferentDay(info.timestamp)) {
                presenter.currentItem.setValue(presenter.buildDefaultSession())
                presenter.timeout.setValue(30)
            } else {
                presenter.currentItem.setValue(info)
                // A same-day session is kept, and its saved total becomes the timeout.
                presenter.timeout.setValue(info.total)
            }
        } else {
            presenter.currentItem.setValue(presenter.buildDefaultSession())
            presenter.timeout.setValue(30)
        }
    }
}
