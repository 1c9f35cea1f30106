/*
 * Holds WebView page state as LiveData and wires a WebView to it. configureWebView turns on
 * JavaScript and DOM storage, disables caching, picks one of two inner clients by enableFiltering,
 * and installs a chrome client that publishes progress, runs a script once progress reaches 100
 * and opens a system chooser for file inputs. The inner clients decide which navigations the
 * WebView handles itself and write page-finished outcomes into loadingState. setCurrentUrl stores
 * the URL that loadSavedUrl later reloads, so it must run before a reload can load anything.
 */
package app.download.bridge

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.common.di.baseAppComponent
import app.common.result.Resource
import app.router.DeepLinkHandler
import app.util.ext.getActivity
import base.function.ValueConsumer
import core.arch.BaseViewModel
import core.arch.MutableLiveData
import java.util.Locale

/**
 * 通用 WebView 控制器
 * 管理 WebView 配置、状态、事件
 */
class WebViewController : BaseViewModel() {

    /** 加载状态 */
    val loadingState = MutableLiveData<Resource<Boolean>>(Resource.Success(true))

    /** 加载进度：0-100 */
    val progressState = MutableLiveData<Resource<Int>>(
        Resource.Error(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 102),
            null
        )
    )

    /** 当前页面 URL */
    val pageUrl = MutableLiveData<Resource<String>>(
        Resource.Error(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 48),
            null
        )
    )

    /** 文件选择回调 */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** 文件选择请求码 */
    val fileChooserRequestCode = 0x9001

    /** 允许的 URL scheme 列表 */
    val allowedSchemes: List<String> = listOf(*arrayOf<String>())

    /** 设置当前 URL */
    fun setCurrentUrl(url: String) {
        // Wrapping the URL in Success is what gives loadSavedUrl a non-null data value to reload.
        pageUrl.value = Resource.Success(url)
    }

    /**
     * 配置 WebView
     * @param webView WebView 实例
     * @param initialUrl 加载完成后注入执行的内容
     * @param listener 事件监听器
     * @param enableFiltering 是否启用 URL 过滤
     */
    fun configureWebView(
        webView: WebView,
        initialUrl: String?,
        listener: WebClientListener?,
        enableFiltering: Boolean
    ) {
        // 允许加载网络图片
        webView.settings.blockNetworkImage = false
        webView.settings.apply {
            // 基础设置
            javaScriptEnabled = true              // 启用 JS
            domStorageEnabled = true              // LocalStorage 支持
            // Every load goes to the network, so a reload never shows a stale cached page.
            cacheMode = WebSettings.LOAD_NO_CACHE  // 禁用缓存
            // Compatibility mode lets an HTTPS page load some insecure subresources instead of
            // blocking all of them.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 配置 WebViewClient
        webView.webViewClient = if (enableFiltering) {
            // 带 URL 过滤
            UrlFilteringWebViewClient(listener)
        } else {
            // 按 scheme 列表决定是否加载
            PlainWebViewClient(listener)
        }

        // 下载监听器
        webView.setDownloadListener(DownloadStartListener())

        // WebChromeClient
        webView.webChromeClient = object : android.webkit.WebChromeClient() {
            // 进度回调
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only the final progress tick counts as complete; for example 40 is published as
                // Progress(40), and 100 as Success(100) plus the script run.
                if (newProgress == 100) {
                    progressState.value = Resource.Success(100)
                    if (!initialUrl.isNullOrEmpty()) {
                        // A script that does not start with the fixed prefix is passed with a
                        // StringBuilder to a helper that builds the final script from it; one that
                        // already starts with the prefix is run unchanged.
                        val script = if (!initialUrl.startsWith(
                                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 66)
                            )
                        ) {
                            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooo0O00(
                                byteArrayOf(),
                                144,
                                StringBuilder(), initialUrl
                            )
                        } else initialUrl
                        // Runs on every tick of 100, so a page that reaches 100 more than once
                        // runs the script again.
                        webView.evaluateJavascript(script, JsValueCallback<String>(this@WebViewController))
                    }
                } else {
                    progressState.value = Resource.Progress(newProgress)
                }
                // Calls the base chrome client after the state is updated.
                super.onProgressChanged(view, newProgress)
            }

            // 文件选择器
            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: WebChromeClient.FileChooserParams?
            ): Boolean {
                // The WebView waits until this stored callback is invoked with the chosen URIs or
                // null.
                filePathCallback = callback
                val activity = webView!!.context!!.getActivity()!!
                val intent = Intent(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(
                    byteArrayOf(),
                    203
                )).apply {
                    addCategory(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
                        byteArrayOf(),
                        173
                    ))
                    type = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
                        byteArrayOf(),
                        230
                    )
                }
                // When no activity can handle the chooser, a short toast is shown instead, and
                // filePathCallback keeps the pending callback.
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(
                            intent, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(
                                byteArrayOf(),
                                98
                            )
                        ), fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        baseAppComponent.context(),
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(
                            byteArrayOf(),
                            28
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Returning true tells the WebView the chooser request was taken over, so it will
                // not show its own.
                return true
            }
        }
    }

    /**
     * 重新加载当前页面
     * @param webView WebView 实例
     */
    fun loadSavedUrl(webView: WebView) {
        // On API 26 and above the client's errorFlag is cleared first, so a previous error does
        // not mark the reloaded page; a client that is not a BaseWebViewClient is left alone.
        if (Build.VERSION.SDK_INT >= 26) {
            (webView.webViewClient as? BaseWebViewClient)?.errorFlag = 0
        }
        // Does nothing while pageUrl still holds its initial Error, whose data argument is null.
        pageUrl.value?.data?.let { url ->
            webView.loadUrl(url)
        }
    }

    /**
     * 普通 WebViewClient 实现
     * 仅加载 scheme 在允许列表中的 URL
     */
    inner class PlainWebViewClient(
        listener: WebClientListener?
    ) : BaseWebViewClient(listener) {

        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            url: String?
        ): Boolean {
            // A null WebView or URL is always overridden, so nothing is loaded for it.
            if (webView != null && url != null) {
                val uri = Uri.parse(url)
                // A URL without a scheme returns false, so the WebView loads it itself.
                val scheme = uri.scheme ?: return false
                // Returning false lets the WebView load the URL; scheme comparison is lower-cased,
                // so HTTPS and https match the same entry.
                return scheme.lowercase(Locale.getDefault()) !in allowedSchemes
            }
            return true
        }

        override fun onPageReady(
            view: WebView?,
            url: String?,
            hasError: Boolean
        ) {
            // A failed page still sets data to true inside the Error, alongside the message.
            if (!hasError) {
                loadingState.value = Resource.Success(true)
            } else {
                loadingState.value = Resource.Error(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 188), true
                )
            }
        }
    }

    /**
     * URL 过滤 WebViewClient
     * 仅当 URL 可被解析且 scheme 通过检查时交给父类处理，其余一律拦截
     */
    inner class UrlFilteringWebViewClient(
        listener: WebClientListener?
    ) : BaseWebViewClient(listener) {

        val schemeChecker = SchemeChecker()
        /**
         * The handler is built around schemeChecker, so the checker's result is tied to this
         * handler's openUri calls.
         */
        val urlFilter = DeepLinkHandler(schemeChecker)

        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            url: String?
        ): Boolean {
            if (webView != null && url != null) {
                // Reset before each check so a true left from an earlier URL cannot let this one
                // through.
                schemeChecker.isAllowed = false
                // Both conditions are needed: openUri must return nonzero, and the checker must
                // have accepted a matching scheme during that call.
                if (urlFilter.openUri(url) != 0 && schemeChecker.isAllowed) {
                    // Only here does the base client decide; every other path overrides the load.
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
            return true
        }

        /**
         * Scheme 检查器
         * 检查 URI 的 scheme 是否匹配允许的协议
         */
        inner class SchemeChecker : ValueConsumer<Uri?> {
            var isAllowed = false

            override fun accept(uri: Uri?) {
                // A null URI always yields false; otherwise the scheme must equal one of two fixed
                // strings, ignoring case.
                isAllowed = uri != null && (
                    uri.scheme.equals(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
                        byteArrayOf(),
                        126
                    ), ignoreCase = true) ||
                    uri.scheme.equals(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
                        byteArrayOf(),
                        187
                    ), ignoreCase = true)
                )
            }
        }
    }
}
