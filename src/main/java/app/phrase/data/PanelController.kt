/*
 * A fragment that, based on its mode, asks a lazily created AwardDialogHelper to show one of two
 * award dialogs, and forwards the shown value to the listener from the helper's callback. The
 * tracker, listener and mode are public mutable state shared across calls, so mode and listener
 * should be set before show runs. buildPicker is independent: it draws one item from three
 * weighted integer ranges.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.storage.WeightedRandomPicker
import app.phrase.feature.common.base.AudioFragment
import app.phrase.feature.common.base.BannerPresenter
import app.lib.common.core.dialog.AwardDialog
import app.award.dialog.AwardDialogHelper
import app.phrase.feature.common.dialog.AwardMode
import app.award.dialog.PhraseWrongTipsDialog
import java.lang.ref.WeakReference
import lib.strings.codec.impl.ByteStringDecoder

class PanelController : AudioFragment() {

    var tracker: AwardDialogHelper? = null

    var listener: Callback2? = null

    var mode = AwardMode.DEFAULT

    fun show(value: Float, activity: FragmentActivity) {
        // If the referent is already gone, show returns before creating the tracker or showing
        // anything.
        val activityRef = WeakReference<FragmentActivity>(activity).get() ?: return
        // The helper is built once, from the first activity passed, and reused on later calls even
        // if a different activity is given.
        if (tracker == null) {
            tracker = AwardDialogHelper(activityRef)
        }

        // Dispatches on the mode's position within its enum; other modes show nothing
        when (mode.ordinal) {
            1 -> {
                val t = tracker
                if (t != null) {
                    val bundle = Bundle()
                    val dialog = PhraseWrongTipsDialog()
                    dialog.arguments = bundle
                    val fm = activityRef.supportFragmentManager
                    // The lambda reads listener when it runs rather than when show is called, so a
                    // listener set or cleared in between is what gets notified.
                    t.requestAward(dialog, fm, ByteStringDecoder.decode(byteArrayOf(), 224)) {
                        if (listener != null) {
                            listener!!.onValueChanged(value)
                        }
                    }
                }
            }
            2 -> {
                val t = tracker
                if (t != null) {
                    val dialog = AwardDialog.newInstance(value)
                    val fm = activityRef.supportFragmentManager
                    t.requestAward(dialog, fm, ByteStringDecoder.decode(byteArrayOf(), 238)) {
                        if (listener != null) {
                            listener!!.onValueChanged(value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Weights are 80, 20 and 25, a total of 125; the inclusive ranges 20..50 and 30..70 overlap.
     * The caller gets the WeightedItem wrapper, not the bare IntRange.
     */
    fun buildPicker(): WeightedRandomPicker.WeightedItem<IntRange> {
        val picker = WeightedRandomPicker<IntRange>()
        picker.add(
            WeightedRandomPicker.WeightedItem(IntRange(20, 50)),
            80
        )
        picker.add(
            WeightedRandomPicker.WeightedItem(IntRange(30, 70)),
            20
        )
        picker.add(
            WeightedRandomPicker.WeightedItem(IntRange(150, 200)),
            25
        )
        return picker.pickItem()
    }

    /**
     * Callers implementing this also satisfy BannerPresenter; onValueChanged receives the same
     * value that was passed to show.
     */
    interface Callback2 : BannerPresenter {
        fun onValueChanged(value: Float)
    }
}
