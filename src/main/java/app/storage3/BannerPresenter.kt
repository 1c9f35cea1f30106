/*
 * Sends one event to EventBus when start is called; context is fetched from the app component on
 * every read.
 */
package app.storage3

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.storage.EventBus
import app.strings.StringDecoder

object BannerPresenter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun start() {
        EventBus.report(StringDecoder.decode(byteArrayOf(), 73))
    }
}
