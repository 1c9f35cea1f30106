package app.storage3

import android.content.Context
import app.base.di.AppComponentHolder
import app.cache.storage.EventBus
import app.strings.StringDecoder

object BannerPresenter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun start() {
        EventBus.report(StringDecoder.decode(byteArrayOf(), 73))
    }
}
