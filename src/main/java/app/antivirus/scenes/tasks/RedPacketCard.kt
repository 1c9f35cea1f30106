/*
 * Defines a scan-guide card for the red-packet feature, with id 19. createRecord builds the card's
 * MenuItem: text fields from codec calls, a label ending in a random number, and rich text with
 * one emphasised phrase. showFragment and showConfirm each build a fragment and pass it to
 * Notifier.showNotification, using the content view's id as the container. getExcludedIds adds the
 * same id 19 to the parent's exclusion list.
 */
package app.antivirus.scenes.tasks

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.Notifier
import app.antivirus.main.R
import app.config.url.CardHost
import app.config.url.MenuItem
import app.antivirus.main.config.RankedItem
import app.cleaner.dialog.BaseScanGuide
import app.home.callback.EnvelopeTestFragment
import app.antivirus.main.ui.function.redpacket.confirm.EnvelopeConfirmFragment
import app.media.model.Callback2
import app.support.spans.helper.TextHelper
import app.support.text.codec.core.StringCodec

class RedPacketCard : BaseScanGuide() {
    @JvmField
    var items: List<RankedItem>? = null

    override fun createRecord(): MenuItem {
        // The label appends a fresh (10..20).random() value, which includes both ends, so each
        // call can produce a different number from 10 to 20.
        return MenuItem(
            19,
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 140),
            StringCodec.decode(byteArrayOf(), 190),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 144),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 235),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 90),
            StringCodec.decode(byteArrayOf(), 187),
            TextHelper.appendDecoded(
                byteArrayOf(),
                116,
                StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 210))
                    .append((10..20).random())
            ),
            StringCodec.decode(byteArrayOf(), 27),
            richText = run {
                val message = StringCodec.decode(byteArrayOf(), 73)
                val text = StringCodec.decode(byteArrayOf(), 66)
                // Color.parseColor throws on a string it cannot parse. A parsed value of 0 (fully
                // transparent black) skips all styling below.
                val color = Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 38))
                SpannableString(message).apply {
                    if (color != 0) {
                        // Enlarge, color and bold the highlighted part of the message
                        val index = message.indexOf(text)
                        // indexOf returns -1 when the phrase is absent, which leaves the message
                        // unstyled. Only the first occurrence is styled.
                        if (index >= 0) {
                            // The size is 30 dip, because the second argument is true. The three
                            // spans share the same range and EXCLUSIVE_EXCLUSIVE flags, so text
                            // inserted at either edge later stays unstyled.
                            setSpan(
                                AbsoluteSizeSpan(30, true),
                                index,
                                index + text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            TextHelper.setColorSpan(
                                color,
                                this,
                                index,
                                index + text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            TextHelper.setStyleSpan(
                                Typeface.BOLD,
                                this,
                                index,
                                index + text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            },
            suspendFloatingService = true
        )
    }

    /**
     * The callback is not passed on. EnvelopeTestFragment goes into the container identified by
     * clContentView.id.
     */
    override fun showFragment(
        activity: FragmentActivity,
        clContentView: ViewGroup,
        callback: CardHost
    ) {
        Notifier.showNotification(
            activity.supportFragmentManager,
            EnvelopeTestFragment(), clContentView.id, ""
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_redpacket_function
    }

    /**
     * Appends 19 to the parent's list without checking for it, so the id appears twice if the
     * parent already includes it.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(mutableListOf(19))
        }
    }

    override fun showConfirm(
        activity: FragmentActivity,
        clContentView: ViewGroup,
        callback: Callback2<Boolean>
    ) {
        // finishCallback is set before the fragment is shown, so it is already in place whenever
        // the fragment reports its Boolean result.
        val fragment = EnvelopeConfirmFragment().apply {
            finishCallback = callback
        }
        Notifier.showNotification(
            activity.supportFragmentManager,
            fragment,
            clContentView.id,
            ""
        )
    }
}
