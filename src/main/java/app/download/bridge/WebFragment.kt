package app.download.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import support.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/** The web page that WebEmbedFragment embeds: a WebView on the url it is given, whose scrolling ScrollChangeListener watches. */
open class WebFragment : Fragment() {

    @JvmField
    val isNavigating = AtomicBoolean(false)

    var url = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 202), "") ?: ""
        val webView = WebView(requireContext())
        webView.setOnScrollChangeListener(ScrollChangeListener(this))
        if (url.isNotEmpty()) webView.loadUrl(url)
        return webView
    }
}
