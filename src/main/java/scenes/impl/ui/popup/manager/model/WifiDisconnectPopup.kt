/*
 * Builds a Wi-Fi-disconnect popup whose value is a two-part text with the second part colored. Its
 * confirm step wraps the caller's listener, so the outcome that listener gets is always false, and
 * isAvailable accepts any data, including null.
 */
package scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.app.scenes.R
import com.app.scenes.impl.ui.popup.action.response.util.ResponseFactory
import app.model.attribute.Attribute
import com.app.scenes.impl.ui.popup.manager.BasePopupScenes
import com.common.text.encoding.impl.TextDecoder
import app.media.model.ResultCallback as ProgressListener
import androidx.fragment.app.Fragment
import lib.util.text.codec.StringDecoder

class WifiDisconnectPopup : BasePopupScenes() {
    override fun createConfig(): Attribute {
        val highlightStart = StringDecoder.decode(byteArrayOf(), 249)
        val highlightEnd = StringDecoder.decode(byteArrayOf(), 14)
        val highlightContent = highlightStart + highlightEnd
        // The span runs from the end of the first part to the end of the whole text, so it covers
        // only the second part. Under INCLUSIVE_EXCLUSIVE, text inserted at the span's start would
        // be colored but text at its end would not. An empty second part gives a zero-length span.
        val span = SpannableString(highlightContent).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 135))),
                highlightStart.length,
                highlightStart.length+highlightEnd.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return Attribute(
            type = 2,
            name = StringDecoder.decode(byteArrayOf(), 1),
            title = StringDecoder.decode(byteArrayOf(), 235),
            caption = "",
            hint = TextDecoder.decode(byteArrayOf(), 142),
            label =  TextDecoder.decode(byteArrayOf(), 89),
            value =span,
            unit = "",
            tooltip = ""
        ).apply { index = 26 }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_tp_pop_wifi_disconnect
    }

    override fun confirm(listener: ProgressListener<Fragment, Boolean>): Fragment {

        // ResponseFactory gets the wrapping callback, not the caller's listener, so every result
        // passes through ConfirmCallback first.
        return ResponseFactory.create(ConfirmCallback(listener))
    }

    // 结果始终以 false 回调给外部监听
    class ConfirmCallback(private val listener: ProgressListener<Fragment, Boolean>) :
        ProgressListener<Fragment, Boolean> {
        /**
         * The parameter named R hides the imported resource class R inside this method. Its
         * incoming value is ignored, while the fragment is passed on unchanged.
         */
        override fun onResult(t: Fragment, R: Boolean) {
            listener.onResult(t,false)
        }
    }

    override fun isAvailable(data: Any?): Boolean {
        return true
    }
}
