/*
 * Renders one day-count line. createView inflates the layout and stores its binding in holder.
 * bindItem must run after that because it reads holder.dayView. bindItem fills a localized
 * template with the app name and the day number, then colors the first match of the day number.
 */
package app.cleanup.menu

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.context.AppContext
import app.core.cleanup.R
import app.core.cleanup.databinding.CleanupDayBinding
import app.menu.view.ContextualViewBase
import app.runtime.android.calls.AndroidCalls

class CleanupDayBinder(context: Context) : ContextualViewBase<Int>(context) {

    /**
     * Set only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var holder: CleanupDayBinding

    // dayCount 从 1 开始
    fun bindItem(context: Context, vmData: Int) {
        val dayView = holder.dayView
        // vmData counts from zero, so 0 shows as "1" and 6 as "7".
        val days = (vmData + 1).toString()
        val template = AppContext.appContext.getString(R.string.scenes_x_day_partner_with_you)
        val appName = AppContext.appContext.getText(R.string.app_name)
        // The template's first placeholder gets the app name and the second the day string,
        // formatted with the default locale.
        val content = String.format(template, appName, days)
        val keys: Array<out String?> = arrayOf(days)
        val color = Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 4))
        val spannable = SpannableString(content)
        // Color the first occurrence of each key
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf returns the earliest match, so if the app name contains the same
                    // digits, that spot is colored instead of the day.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // A key that is not found ends the loop, skipping any later keys.
                        break
                    }
                    // The end index is exclusive: key "12" found at index 5 spans 5 to 7.
                    AndroidCalls.applyColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    key.length
                }
            }
        }
        dayView.text = spannable
    }

    override fun createView(context: Context): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_day_used, null, false)
        holder = binding as CleanupDayBinding

        setContentView(holder.root)
        return contentView
    }

}
