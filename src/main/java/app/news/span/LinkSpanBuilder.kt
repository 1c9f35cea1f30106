/*
 * Turns a piece of text into a SpannableStringBuilder in which two keywords become tappable,
 * underlined links in the theme color. buildLinkText links each keyword through addClickSpan, and
 * each link wraps one ClickAction constant. Tapping a link runs its constant, which posts an event
 * to EventBus and then calls a NotificationHelper report.
 */
package app.news.span

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.common.library.arch.component.AppComponentHolder
import app.common.base.BaseViewModel
import app.base.common.library.util.color.ThemeColors
import app.crash.NotificationHelper
import app.cache.storage.EventBus

class LinkSpanBuilder : BaseViewModel() {
    val primaryText = MutableLiveData<CharSequence>()
    val secondaryText = MutableLiveData<CharSequence>()

    // 构建可点击链接
    fun buildLinkText(text: CharSequence): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder(text)
        addClickSpan(spanBuilder, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x35), ClickAction.ACTION_REPORT_STATUS)
        addClickSpan(spanBuilder, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x5b), ClickAction.ACTION_REPORT_ERROR)
        return spanBuilder
    }

    /**
     * Only the first occurrence of keyword is linked, and the text is left unchanged when it is
     * absent. For example, a keyword found at index 4 with length 3 covers indices 4 to 6.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
     */
    fun addClickSpan(spanBuilder: SpannableStringBuilder, keyword: String, action: () -> Unit) {
        val start = spanBuilder.indexOf(keyword)
        if (start == -1) return
        val clickSpan = ClickSpan(action)
        spanBuilder.setSpan(clickSpan, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class ClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(v: View) {
            if (v is TextView) {
                // Clearing the highlight color stops the TextView from drawing its tap highlight
                // over the link.
                v.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is read from the theme on every redraw, and the underline is set after the
            // base style is applied.
            ds.color = ThemeColors.resolve(AppComponentHolder.baseAppComponent.themeColorRes())
            ds.isUnderlineText = true
        }
    }

    /**
     * Each constant is itself a () -> Unit, so it can be passed directly as addClickSpan's action.
     */
    private enum class ClickAction : () -> Unit {
        ACTION_REPORT_STATUS {
            override fun invoke() {
                EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x7c))
                NotificationHelper.reportStatus()
            }
        },

        ACTION_REPORT_ERROR {
            override fun invoke() {
                EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x42))
                NotificationHelper.reportError()
            }
        }
    }
}
