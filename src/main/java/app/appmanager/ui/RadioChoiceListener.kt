/*
 * Handles a radio-button change in the app manager popup by clearing the view model's selected ids
 * and then marking one selection index picked from the popup type and the button. Each matched
 * case also sends a single tracking event. Button one maps the tested popup types to indices 3, 1
 * and 5, and button two maps them to 4, 2 and 6. The popup is dismissed after either button.
 */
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

    /**
     * Any checkedId other than the two buttons only clears the selection and leaves the popup
     * open.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // This runs before any setSelected call, so earlier ids are gone before the new index is
        // marked.
        AppManagerActivity.getViewModel(activity).getSelectedIds.clear()
        // The selection index depends on the popup type and on the chosen button
        when (checkedId) {
            R.id.btnOne -> {
                // The first branch whose decoded value equals popupWindowType wins, and if none
                // match, no index is set.
                when (popupWindowType) {
                    TextDecoder.decode(byteArrayOf(), 0) -> {
                        EventTracker.trackSingleEvent(TextDecoder.decode(byteArrayOf(), 33))
                        AppManagerActivity.getViewModel(activity).setSelected(3, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 32) -> {
                        EventTracker.trackSingleEvent(TextDecoder.decode(byteArrayOf(), 153))
                        AppManagerActivity.getViewModel(activity).setSelected(1, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 145) -> {
                        EventTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 73))
                        AppManagerActivity.getViewModel(activity).setSelected(5, true)
                    }
                }
                // The popup is dismissed whether or not a type matched, and a null popup is
                // skipped.
                activity.popupWindow?.dismiss()
            }
            R.id.btnTwo -> {
                when (popupWindowType) {
                    TextDecoder.decode(byteArrayOf(), 51) -> {
                        EventTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 116))
                        AppManagerActivity.getViewModel(activity).setSelected(4, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 202) -> {
                        EventTracker.trackSingleEvent(TextDecoder.decode(byteArrayOf(), 255))
                        AppManagerActivity.getViewModel(activity).setSelected(2, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 124) -> {
                        EventTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 209))
                        AppManagerActivity.getViewModel(activity).setSelected(6, true)
                    }
                }
                activity.popupWindow?.dismiss()
            }
        }
    }
}
