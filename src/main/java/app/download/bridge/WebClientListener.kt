/*
 * Callbacks a WebView client raises toward its owner: a navigation request carrying context and
 * binding, and a change of page URL.
 */
package app.download.bridge

import android.content.Context
import android.webkit.WebView
import core.arch.BannerBinding

/**
 * WebClient 事件监听接口
 */
interface WebClientListener {

    fun onNavigationRequested(context: Context, binding: BannerBinding, webView: WebView)

    fun onUrlChanged(webView: WebView, url: String)
}
