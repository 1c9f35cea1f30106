/*
 * Builds the widget's RemoteViews. It sets a speed label, a progress bar scaled against the
 * highest speed seen so far, and two buttons that broadcast to AppRestartReceiver. The peak is
 * read from and written to KvStore's MMKV instance, so it outlasts the process. Any exception
 * during the build yields null instead of views.
 */
package app.widget.work

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.network.monitor.TrafficMonitor
import app.receiver3.AppRestartReceiver
import app.storage4.KvStore
import app.text.StringDecoder
import cn.ancandroidwak.hxbctsclean.R

object WidgetViewBuilder {

    fun buildRemoteViews(context: Context, currentSpeed: Long): RemoteViews? {
        try {
            var remoteViews = RemoteViews(context.getPackageName(), R.layout.itn)

            remoteViews.setTextViewText(R.id.u12, TrafficMonitor.getUnit(currentSpeed).toString() + " " + TrafficMonitor.formatSize(currentSpeed))

            // dataMax is never below the current speed, so progress never exceeds 100. For
            // example, a stored 200 with speed 50 gives 200, and speed 300 gives 300.
            val dataMax = Math.max(KvStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 123), 0), currentSpeed)
            // True only when the current speed is a new peak or equals the stored one, and then
            // the peak is written back.
            if (currentSpeed >= dataMax) {
                KvStore.getInstance().mmkv.encode(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 124), dataMax)
            }

            // Shows the speed as a percentage of the peak: 50 of 200 gives 25. When both are zero
            // the division is NaN, and toInt turns that into 0.
            remoteViews.setProgressBar(R.id.es9, 100, ((currentSpeed * 1.0f) / dataMax * 100).toInt(), false)

            remoteViews.setOnClickPendingIntent(R.id.tfz, createPendingIntent(context, AppRestartReceiver.resumeAction))
            remoteViews.setOnClickPendingIntent(R.id.f5y, createPendingIntent(context, AppRestartReceiver.foregroundAction))
            return remoteViews

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Both buttons use request code 0. Their different actions keep the two PendingIntents
     * distinct, and FLAG_UPDATE_CURRENT reuses a matching existing one.
     */
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, AppRestartReceiver::class.java)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
