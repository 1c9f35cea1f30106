/*
 * Defines a scan-guide card that builds a MenuItem with first argument 12, the same value it adds
 * to the excluded ids. Its reward text carries a random number, and its reminder can carry an
 * enlarged, colored, styled highlight. The isNavVelocity flag drops the first hidden id and
 * changes which report fragment showStep and showFragment hand to Notifier for the container. The
 * confirmation step places a NetworkTestFragment that holds the caller's callback.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.landing.ReportFragment as ReportLandingFragment
import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.common.strings.StringDecoder
import app.common.text.TextHelper
import app.config.url.CardHost
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.crash.Notifier
import app.landing.content.ReportFragment
import app.lifecycle.request.NetworkTestFragment
import app.media.model.Callback2
import app.cleaner.dialog.FeatureFlags
import app.strings.TextDecoder

class VelocityPromoCard : BaseScanGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Returns the base list with 12 appended, so a base list that already holds 12 ends up
        // with it twice.
        list.addAll(listOf(12))
        return list
    }

    /**
     * With the flag on, the first base id is removed, so [3, 7, 9] becomes [7, 9]. An empty base
     * list stays empty, because drop(1) on an empty array is empty.
     */
    override fun loadHiddenIds(): MutableList<Int> =
        if (FeatureFlags.getInstance().isNavVelocity) super.loadHiddenIds().toIntArray().drop(1).toMutableList()
        else super.loadHiddenIds()

    override fun createRecord(): MenuItem {
        val host = TextDecoder.decode(byteArrayOf(), 150)
        val key = StringDecoder.decode(byteArrayOf(), 14)
        val description = StringDecoder.decode(byteArrayOf(), 11)
        val actionText = StringDecoder.decode(byteArrayOf(), 175)
        val progressText = TextDecoder.decode(byteArrayOf(), 26)
        val doneText = StringDecoder.decode(byteArrayOf(), 136)
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 81))
            .append((10..20).random())
        val rewardText = TextHelper.appendDecoded(byteArrayOf(), 101, builder)
        val resultText = StringDecoder.decode(byteArrayOf(), 151)
        val reminderText = StringDecoder.decode(byteArrayOf(), 99)
        val highlightText = StringDecoder.decode(byteArrayOf(), 96)
        // parseColor throws IllegalArgumentException on text it cannot parse, which would abort
        // createRecord.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 245))
        val styledReminder = SpannableString(reminderText)
        // Enlarge and style the highlighted part of the reminder text.
        if (highlightColor != 0) {
            val start = reminderText.indexOf(highlightText)
            // indexOf gives -1 when the highlight is absent, which skips the spans.
            if (start >= 0) {
                // Example: a highlight of length 4 found at index 6 gives the range 6 until 10,
                // and all three spans use it.
                val end = highlightText.length + start
                // The size is 30 dp because the second argument is true. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the
                // span.
                styledReminder.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.applyColor(highlightColor, styledReminder, start, highlightText.length + start, 33)
                TextHelper.applyStyle(1, styledReminder, start, highlightText.length + start, 33)
            }
        }
        return MenuItem(
            12, host, key, description, actionText, progressText, doneText, rewardText, resultText,
            highlight = styledReminder,
            enabled = true
        )
    }

    override fun createDialogConfig(): Envelope {
        // The three Dimensions pairs are contiguous: 0–33, 33–52, 52–69.
        return Envelope(
            "",
            TextDecoder.decode(byteArrayOf(), 176),
            Dimensions(0, 0x21),
            Dimensions(0x21, 0x34),
            Dimensions(0x34, 0x45),
        )
    }

    override fun getIconRes(): Int = DrawableIds.ic_velocity_function

    override fun showStep(activity: FragmentActivity, container: ViewGroup, root: CardHost) {
        // With the flag on, the base step is replaced by ReportLandingFragment. Otherwise
        // BaseScanGuide handles it.
        if (FeatureFlags.getInstance().isNavVelocity) {
            Notifier.handleNotification(
                activity.supportFragmentManager,
                ReportLandingFragment(),
                container.id,
                ""
            )
        } else {
            super.showStep(activity, container, root)
        }
    }

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, root: CardHost) {
        // The flag picks the content ReportFragment when on and the landing one when off, the
        // reverse of showStep's choice.
        if (FeatureFlags.getInstance().isNavVelocity) {
            Notifier.handleNotification(
                activity.supportFragmentManager,
                ReportFragment(),
                container.id,
                ""
            )
        } else {
            Notifier.handleNotification(
                activity.supportFragmentManager,
                ReportLandingFragment(),
                container.id,
                ""
            )
        }
    }

    override fun showConfirm(activity: FragmentActivity, container: ViewGroup, callback: Callback2<Boolean>) {
        val networkTestFragment = NetworkTestFragment()
        // The callback is assigned before Notifier receives the fragment.
        networkTestFragment.callback = callback
        Notifier.handleNotification(
            activity.supportFragmentManager,
            networkTestFragment,
            container.id,
            ""
        )
    }
}
