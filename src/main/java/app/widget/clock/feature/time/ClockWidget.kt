/*
 * Keeps hour, date and weekday text in LiveData, formatted from one cached Calendar with the
 * patterns in formats. Construction refreshes once and then calls onFinished, which registers a
 * broadcast receiver; matching broadcasts call refreshTime again. An AtomicBoolean lets
 * registration and unregistration each take effect once per cycle, so repeated calls do nothing.
 * refreshTime uses setValue, so it must run on the main thread, and the constructor must too.
 */
package app.widget.clock.feature.time

import androidx.lifecycle.MutableLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat

import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

import app.core.framework.arch.component.lifecycle.base.BaseComponent
import app.core.framework.arch.logging.callback.ActionCallback
import app.text.codec.base64.decoder.StringDecoder
import app.router.FinishListener

/**
 * <p>
 * 时钟小部件
 * </p>
 */
class ClockWidget : BaseComponent(), FinishListener {
    /**
     * 日志记录器
     */
    private val tracker: ActionCallback.MessageLogger =
        ActionCallback.create(StringDecoder.decode(byteArrayOf(
        ), 205.toInt()))

    /**
     * The patterns are mutable, and a change appears on the next refreshTime call.
     */
    class ClockFormats {
        var hourFormat: String = StringDecoder.decode(byteArrayOf(
        ), 155.toInt())
        var dateFormat = oOOOoOo0.o0OoOOoO(byteArrayOf(
        ), 90.toInt())
        var weekdayFormat = oOOOoOo0.o0OoOOoO(byteArrayOf(
        ), 85.toInt())
    }

    val formats = ClockFormats()
    val hourText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()
    /**
     * Always carries the same Calendar instance, which is changed in place, so observers must not
     * keep it as a snapshot.
     */
    val calendarState = MutableLiveData<Calendar>()

    /**
     * 日历缓存
     */
    private val lazyCalendar = lazy {
        // The first access posts the new Calendar asynchronously, and refreshTime sets it directly
        // right after.
        Calendar.getInstance().apply {
            calendarState.postValue(this)
        }
    }
    private val calendar get() = lazyCalendar.value

    /**
     * 是否已注册
     */
    private val registered = AtomicBoolean()
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Refreshes only for the two actions compared here and ignores any other intent.
            if (StringDecoder.decode(byteArrayOf(
                ), 65.toInt()) == intent.action || oOOOoOo0.o0OoOOoO(byteArrayOf(
                ), 47.toInt()) == intent.action) {
                refreshTime()
            }
        }
    }

    /**
     * Order matters because the texts are filled before the receiver starts delivering updates.
     */
    init {
        // 初始刷新一次时间
        refreshTime()
        onFinished()
    }

    fun refreshTime() {
        // The one Calendar is reused, and calendarState is set before the texts, so its observers
        // run first.
        this.calendar.timeInMillis = System.currentTimeMillis()
        this.calendarState.setValue(this.calendar)
        this.hourText.setValue(DateFormat.format(this.formats.hourFormat, this.calendar))
        this.dateText.setValue(DateFormat.format(this.formats.dateFormat, this.calendar))
        this.weekdayText.setValue(DateFormat.format(this.formats.weekdayFormat, this.calendar))
    }

    /**
     * 完成回调，注册广播接收器
     */
    override fun onFinished() {
        // Only the first call registers, so init followed by a later onFinished does not register
        // twice.
        if (this.registered.compareAndSet(false, true)) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(StringDecoder.decode(byteArrayOf(
            ), 73.toInt()))
            intentFilter.addAction(StringDecoder.decode(byteArrayOf(
            ), 45.toInt()))
            this.activityHolder().registerReceiver(this.receiver, intentFilter)
            this.tracker.log(StringDecoder.decode(byteArrayOf(
            ), 222.toInt()))
        }
    }

    /**
     * 取消注册广播接收器
     */
    override fun unregister() {
        // Unregisters only while registered, and onFinished can register again afterwards.
        if (this.registered.compareAndSet(true, false)) {
            this.activityHolder().unregisterReceiver(this.receiver)
            this.tracker.log(oOOOoOo0.o0OoOOoO(byteArrayOf(
            ), 195.toInt()))
        }
    }

}
