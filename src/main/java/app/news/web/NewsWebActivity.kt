/*
 * Hosts a full-screen WebView page launched through the companion's startActivity, which puts a
 * url, a source string and a page type into intent extras and stores an optional finish callback.
 * initView reads the extras back and finishes at once when source is empty. Otherwise it
 * configures the WebView with clients built from the view model, asks the view model to load
 * source, and requests an ad into the container. observeViewModel connects LiveData to observer
 * objects that receive this activity. On destroy the WebView is detached and destroyed, then the
 * stored callback is given true and cleared.
 */
package app.news.web

import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.media.model.Callback2
import app.core.base.service.ads.AdManager
import app.core.base.service.ads.view.AdContainer
import app.core.base.service.log.logError
import app.core.base.service.log.logInfo
import app.store3.ResponseCache
import app.store3.StoreLabel
import app.ui.base.ViewModelFragment
import app.core.feature.main.R
import app.core.feature.main.databinding.NewsBinding
import app.core.feature.main.news.ads.LoadListener
import app.core.feature.main.news.web.ActivityClickListener
import app.core.feature.main.news.web.AdLoadCallback
import app.core.feature.main.news.web.AudioFragment
import app.web.client.BrowserState as AwardDialog
import app.core.feature.main.news.web.BannerPresenter
import app.web.client.BrowserChromeClient
import app.web.client.BrowserViewClient
import app.core.feature.main.news.web.DownloadHandler
import app.core.feature.main.news.web.PageOkObserver
import app.core.feature.main.news.web.PendingObserver
import app.core.feature.main.news.web.ProgressObserver
import app.core.feature.main.news.web.TitleObserver
import app.core.feature.main.news.web.WebDrawDispatcher
import app.widget.hot.HotWidgetManager
import app.security.text.cipher.strings.StringCipher
import runtime.text.codec.strings.StringDecoder
import app.widget5.WidgetProvider

/**
 * News 浏览器页
 */
class NewsWebActivity : ViewModelFragment<AwardDialog, NewsBinding>() {

    /**
     * Only shown as the page title. It is filled in initView and stays empty when the extra is
     * missing.
     */
    private var url: String = ""
    /**
     * Passed to the view model's loadUrl. An empty value closes the page in initView.
     */
    private var source = ""
    /**
     * Defaults to 0 when the extra is missing. Only the value 2 changes behaviour, by refreshing
     * the widget.
     */
    private var pageType = 0

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    /**
     * The provider is scoped to this activity, so it returns the same instance for this owner
     * while it lives.
     */
    override fun createViewModel(): AwardDialog {
        return ViewModelProvider(this).get(AwardDialog::class.java)
    }

    override fun setupWindow() {
        val window = window

        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw under the transparent status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        // 状态栏文字颜色（深色）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces the flags set above rather than adding to them. On M and newer only
            // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN remain, so content still extends under the
            // bar.
            this.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The toolbar back view is hidden, but a listener is still attached to it below.
        binding.toolbar.toolbarBack.visibility = View.GONE
        binding.backButton.setOnClickListener(AudioFragment(this))
        binding.closeButton.setOnClickListener(BannerPresenter(this))
        binding.toolbar.toolbarBack.setOnClickListener(WebDrawDispatcher(this))
    }

    /**
     * Called from onBackPressed. It steps back through WebView history first and finishes only
     * when there is no earlier page.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传入参数
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 194)) ?: ""
        // Each read falls back to an empty string or 0 when the intent or the extra is null, so
        // the fields are never null.
        source = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 218)) ?: ""
        pageType = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 212), 0) ?: 0

        val logLabel = StoreLabel.defaultLabel
        logLabel.logInfo(
            StringCipher.decode(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 79) + url +
                StringDecoder.decode(byteArrayOf(), 5) + source +
                StringDecoder.decode(byteArrayOf(), 222) + pageType
        )
        // Checked after logging, so the values are recorded even when the page closes. The return
        // skips all WebView and ad setup.
        if (source.isEmpty()) {
            logLabel.logError(
                StringCipher.decode(byteArrayOf(), 221),
                StringCipher.decode(byteArrayOf(), 244)
            )
            finish()
            return
        }

        // 设置标题
        binding.title.text = url

        // For example, pageType 2 clears the widget label and asks HotWidgetManager to update
        // before the page loads.
        if (pageType == 2) {
            WidgetProvider.setLabel("")
            HotWidgetManager.update()
        }

        // 初始化 WebView
        val webView: WebView = binding.webView
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringCipher.decode(byteArrayOf(), 16)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        // Allows http resources to load inside https pages.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Both clients receive the same view model whose LiveData observeViewModel subscribes to.
        webView.webViewClient = BrowserViewClient(viewModel)
        webView.webChromeClient = BrowserChromeClient(viewModel)
        webView.setDownloadListener(DownloadHandler)

        // Loads source, not url. The url only appears as the title.
        viewModel.loadUrl(binding.webView, source)

        // 加载广告
        val container: FrameLayout = binding.container
        val placement = StringCipher.decode(byteArrayOf(), 49)
        // Requests an ad for the decoded placement into the wrapped container, passing this
        // activity, a LoadListener and AdLoadCallback.
        AdManager.Companion.getInstance()
            .loadAd(placement, AdContainer.wrap(container), this, LoadListener(), 360, 0, AdLoadCallback)
    }

    override fun observeViewModel() {
        // Every observer is tied to this activity's lifecycle and gets the activity itself, so
        // updates stop once it is destroyed.
        ResponseCache.Companion.getInstance().pending.observe(this, PendingObserver(this))
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, ActivityClickListener(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.pageOk.observe(this, PageOkObserver(this))
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // 清理 WebView
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
        // The callback fires after super.onDestroy and is then cleared, so a later launch without
        // a callback cannot trigger it again.
        NewsWebActivity.Companion.finishCallback?.accept(true)
        NewsWebActivity.Companion.finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        /**
         * Shared by all instances. A second launch before the first page closes replaces it, and
         * whichever page is destroyed first fires the newer callback and clears it.
         */
        var finishCallback: Callback2<Boolean>? = null

        // 结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 227)
            StringCipher.decode(byteArrayOf(), 9)
            StringDecoder.decode(byteArrayOf(), 57)
            StringCipher.decode(byteArrayOf(), 58)
        }

        fun startActivity(
            context: Context,
            url: String,
            source: String,
            pageType: Int,
            fragment: (Callback2<Boolean>)?
        ) {
            var intent = Intent(
                context,
                NewsWebActivity::class.java
            )
            // A context that is not an Activity has no task to start into, so NEW_TASK is
            // required.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 83), url)
            intent.putExtra(StringCipher.decode(byteArrayOf(), 81), source)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 102), pageType)
            // Stored before the launch so it is already in place when the page is destroyed.
            NewsWebActivity.Companion.finishCallback = fragment
            context.startActivity(intent)
        }
    }
}
