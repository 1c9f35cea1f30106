/*
 * View model that turns a millisecond count into a coarse remaining-time label by dividing by
 * unitDuration and then stepping through minute, hour and day steps; liveDuration holds a duration
 * for observers.
 */
package app.landing

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.EventViewModel
import lib.strings.StringDecoder
import strings.format.StringTableDecoder
import strings.table.EncodedStrings

class RemainingTimeFormatter : EventViewModel() {
    @JvmField
    val tier1Limit = 2097152
    @JvmField
    val tier2Limit = 2097152 * 150
    @JvmField
    val tier3Limit = 2097152 * 400
    @JvmField
    var unitDuration: Long = 0

    @JvmField
    val liveDuration = MutableLiveData<Long>()

    fun formatRemaining(millis: Long): String {
        // A zero or negative unit also prevents the division below from dividing by zero.
        return if (unitDuration <= 0L) {
            EncodedStrings.get(byteArrayOf(), 53)
        } else {
            // With unitDuration 1000 and millis 7,200,000, allRemaining is 7200, allMin 120,
            // allHour 2 and allDay 0, so the hour-count label is built.
            val allRemaining = millis / unitDuration
            if (allRemaining < 1L) {
                StringDecoder.decode(byteArrayOf(), 207)
            } else {
                val allMin = allRemaining / 60
                if (allMin < 1L) {
                    StringTableDecoder.appendAndBuild(byteArrayOf(), 82, StringBuilder().append(allRemaining))
                } else {
                    val allHour = allMin / 60
                    if (allHour < 1L) {
                        StringTableDecoder.appendAndFinish(byteArrayOf(), 141, StringBuilder().append(allMin))
                    } else {
                        val allDay = allHour / 24
                        // A day or more yields only the bare day count.
                        if (allDay < 1L) {
                            StringTableDecoder.appendAndBuild(byteArrayOf(), 237, StringBuilder().append(allHour))
                        } else {
                            "$allDay"
                        }
                    }
                }
            }
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            EncodedStrings.get(byteArrayOf(), 194)
        }
    }
}
