/*
 * Shows a dialog-styled screen that closes when its root layout is tapped and shows a description
 * with one phrase emphasized. It looks up the target phrase in the description and styles only the
 * first match. That match gets a 22dp size, a decoded color and a style span, and the screen shows
 * the text even when nothing matches.
 */
package app.rp.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding2.DrawableIds
import app.binding2.ResourceIds
import common.rp.res.StringIds
import app.binding2.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import tools.text.codec.bytes.StringDecoder
import common.util.text.span.StringTableDecoder
import common.framework.android.base.core.component.BaseActivity

@Route(path = "/rp/androidData")
open class AndroidDataActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(DrawableIds.shape_android_data_activity))
        setContentView(ResourceIds.dialog_android_data_activity)
        // Any tap on the root layout finishes the activity.
        findViewById<RelativeLayout>(ViewIds.root_layout).setOnClickListener {
            finish()
        }

        val tvDesc = findViewById<TextView>(ViewIds.desc)
        val desc = getString(StringIds.rp_click_here_and_start)
        val target = getString(StringIds.rp_boosting)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color.
        val color = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 225))
        val ss = SpannableString(desc)
        // A parsed color of 0 (fully transparent) skips all emphasis.
        if (target != null && color != 0) {
            // Only the first match is styled; in "Click here and start boosting" with target
            // "boosting", start is 21 and end is 29.
            val oStart = desc.indexOf(target, 0)
            if (oStart >= 0) {
                var start = oStart
                val oEnd = oStart + target.length
                var end = oEnd
                // The second argument makes 22 a dip value, not pixels.
                ss.setSpan(
                    AbsoluteSizeSpan(22, true), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringTableDecoder.applyColorSpan(color, ss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringTableDecoder.applyStyleSpan(1, ss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
        tvDesc.text = ss
    }

    override fun onInitViews() {
    }

}
