package app.appmanager.ui

import android.widget.RadioGroup
import app.R
import app.shared.text.codec.core.StringDecoder
import app.tracking.EventTracker
import cleanup.appmanager.AppManagerActivity
import support.text.codec.core.TextDecoder

class RadioChoiceListener(
    @JvmField val activity: AppManagerActivity,
    @JvmField val popupWindowType: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        AppManagerActivity.getViewModel(activity).selection.selectedItems()?.clear()
        // The selection index depends on the popup type and on the chosen button
        when (checkedId) {
            R.id.btnOne -> {
                when (popupWindowType) {
                    TextDecoder.decode(byteArrayOf(), 0) -> {
                        EventTracker.instance.trackSingleEvent(TextDecoder.decode(byteArrayOf(), 33))
                        AppManagerActivity.getViewModel(activity).select(3, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 32) -> {
                        EventTracker.instance.trackSingleEvent(TextDecoder.decode(byteArrayOf(), 153))
                        AppManagerActivity.getViewModel(activity).select(1, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 145) -> {
                        EventTracker.instance.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 73))
                        AppManagerActivity.getViewModel(activity).select(5, true)
                    }
                }
                activity.popupWindow?.dismiss()
            }
            R.id.btnTwo -> {
                when (popupWindowType) {
                    TextDecoder.decode(byteArrayOf(), 51) -> {
                        EventTracker.instance.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 116))
                        AppManagerActivity.getViewModel(activity).select(4, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 202) -> {
                        EventTracker.instance.trackSingleEvent(TextDecoder.decode(byteArrayOf(), 255))
                        AppManagerActivity.getViewModel(activity).select(2, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 124) -> {
                        EventTracker.instance.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 209))
                        AppManagerActivity.getViewModel(activity).select(6, true)
                    }
                }
                activity.popupWindow?.dismiss()
            }
        }
    }
}
