package app.guide.data

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.common.core.util.EventReporter
import app.util.text.codec.decoder.StringDecoder
import lib.secure.text.codec.StringCipher

object AnalyticsTracker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /** The close button of the wallpaper-success ad dialog (its event name is a hidden string like the others). */
    fun trackCloseClick() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 0))
    }

    /** The magic camera result page is shown (its event name is a hidden string like the others). */
    fun trackPageShow() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 0))
    }

    /** A magic template is picked (its event name is a hidden string like the others). */
    fun trackClick() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 0))
    }

    fun trackEventA() {
        EventReporter.report(StringCipher.decode(byteArrayOf(), 159))
    }

    fun trackEventB() {
        EventReporter.report(StringCipher.decode(byteArrayOf(), 201))
    }

    fun trackEventC() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 14))
    }

    fun trackEventD() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 160))
    }

    fun trackEventE() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 156))
    }

    fun trackEventF() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 218))
    }

    /** The close button of the new-user guide popup (its event name is a hidden string like the others). */
    fun reportDeleteMapClickEvent() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 0))
    }

}
