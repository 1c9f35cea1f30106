/*
 * Gathers tests for the download module and the helpers it uses. EventBus runs posted events one
 * after another, and FavoritesStore adds records once and removes them. RegistryFactory makes only
 * TypedEntryImpl, ProgressInterceptor reports bytes read, and the routed DownloaderService
 * enqueues each URL once. The rest cover WebViewController's setup and page reporting, the routed
 * web fragments and Router, ChainedConsumer with CountdownRunnable, and the three news row
 * adapters.
 */
package app.download

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.data.entity.Record
import app.download.bridge.DownloadProvider
import app.download.bridge.DownloadStartListener
import app.download.bridge.WebViewController
import app.download.bridge.Router
import app.download.bridge.WebEmbedFragment
import app.download.bridge.WebToolbarFragment
import app.download.databinding.WebToolbarBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.result.Resource
import android.webkit.WebView
import app.download.progress.ProgressInterceptor
import app.download.progress.ProgressListener
import app.event.Event
import app.ads.model.ResourceItem
import app.ads.model.ViewBundle
import app.feed.ui.adapter.listener.NewsAdapter
import app.feed.ui.adapter.listener.NewsImageAdapter
import app.feed.ui.adapter.listener.NewsVideoAdapter
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.flow.step.ChainedConsumer
import app.flow.step.CountdownRunnable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import app.event.EventBus
import app.event.FavoritesStore
import app.factory.RegistryFactory
import app.factory.TypedEntryImpl
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {

    @Test
    fun serialRunnerRunsAJobPostedWhileRunningAfterTheCurrentOne() {
        val bus = EventBus.getInstance()
        val order = mutableListOf<String>()
        // Returns the result of List.add, which is true, so the event reports ready after
        // recording its name.
        val second = object : Event { override fun isReady() = order.add("second") }
        bus.post(object : Event {
            override fun isReady(): Boolean {
                order.add("first start")
                // Posting from inside a running event must not run the second event at once: the
                // expected order starts it only after "first end".
                bus.post(second)
                return order.add("first end")
            }
        })
        assertEquals(listOf("first start", "first end", "second"), order)
    }

    @Test
    fun selectionStoreAddsOnceAndRemoves() {
        val store = FavoritesStore.getInstance()
        val a = Record(1, "a", 0, "u", 0)
        val b = Record(2, "b", 0, "v", 0)
        // The test idles the main looper after each store call so the LiveData value has been
        // updated before it is read.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        store.updateRecords(mutableListOf(a, b), false).also { idle() }
        // With false, a record already present is not added again, so adding a alone keeps [a, b].
        store.updateRecords(mutableListOf(a), false).also { idle() }
        assertEquals(listOf(a, b), store.records.value)
        // The true call with [a] followed by removeRecord(b) must leave no records at all.
        store.updateRecords(mutableListOf(a), true).also { idle() }
        store.removeRecord(b).also { idle() }
        assertEquals(emptyList<Record>(), FavoritesStore.instance().records.value)
    }

    @Test
    fun registryFactoryMakesTheEntryViewModelOnly() {
        // The provider asks RegistryFactory for each class; only TypedEntryImpl is made, and
        // AndroidViewModel is refused with IllegalArgumentException.
        val provider = ViewModelProvider(ViewModelStore(), RegistryFactory())
        assertTrue(provider[TypedEntryImpl::class.java] is TypedEntryImpl)
        assertTrue(runCatching { provider[androidx.lifecycle.AndroidViewModel::class.java] }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun progressInterceptorReportsBytesReadOfTheBody() {
        // Holds the latest bytesRead and contentLength pair passed to update; it starts empty, so
        // a listener that is never called fails the check.
        var last = LongArray(0)
        val listener = object : ProgressListener {
            override fun onCompletion(done: Boolean) {}
            override fun onClose() {}
            override fun onFailed(throwable: Throwable) {}
            override fun update(bytesRead: Long, contentLength: Long, done: Long) {
                last = longArrayOf(bytesRead, contentLength)
            }
        }
        // Builds a fixed five-byte response without calling proceed, so no request leaves the
        // client.
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("hello".toResponseBody()).build()
        }
        // ProgressInterceptor comes first in the chain, so it wraps the body that the server
        // interceptor returns.
        val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(listener)).addInterceptor(server).build()
        // Reading the whole body drives the progress updates; "hello" is 5 bytes, so the last
        // report is 5 read of 5.
        val body = client.newCall(Request.Builder().url("http://localhost/file").build()).execute().body!!.string()
        assertEquals("hello", body)
        assertEquals(listOf(5L, 5L), last.toList())
    }

    @Test
    fun routedDownloaderEnqueuesAnUnknownUrlAndReportsItsStatus() {
        val service = ARouter.getInstance().navigation(DownloadProvider::class.java)
        assertTrue(service is DownloaderService)
        val manager = ActivityClickListener.downloadCore.downloadManager()
        // the system's first task id is 0 under Robolectric: take it, as the device's real ids start above 0
        manager.enqueue(android.app.DownloadManager.Request(android.net.Uri.parse("https://example.com/other")))
        val url = "https://example.com/files/a.apk"
        service.download(url)
        val hash = ActivityClickListener.downloadCore.hashUrl(url)
        // The download's task id is stored under the URL's hash and read back here; an id of 0
        // would fail the check.
        val taskId = DownloadDatabase.instance.dao().query(hash).blockingGet()
        assertTrue(taskId.toLong() > 0)
        // Two requests: the one enqueued directly above and the one from service.download.
        assertEquals(2, shadowOf(manager).requestCount)
        assertEquals(url, service.getStatusByUrl(url).blockingGet().url)
        // a known URL is not enqueued again
        service.download(url)
        assertEquals(2, shadowOf(manager).requestCount)
    }

    @Test
    fun webDownloadHookSkipsEmptyDownloadsAndStopsAtTheHiddenRoute() {
        val hook = DownloadStartListener()
        // A content length of 0 is skipped, so this call never reaches the router and throws
        // nothing.
        hook.onDownloadStart("https://example.com/a.apk", null, null, null, 0)
        // the downloader's route is hidden: ARouter refuses the empty path
        val failure = runCatching { hook.onDownloadStart("https://example.com/a.apk", null, null, null, 10) }.exceptionOrNull()
        assertTrue(failure is HandlerException)
        // a server that sends no length reports -1: that download is handed on too
        val unknownLength = runCatching { hook.onDownloadStart("https://example.com/a.apk", null, null, null, -1) }.exceptionOrNull()
        assertTrue(unknownLength is HandlerException)
    }

    /** A web view set up by a fresh controller, without filtering, in a started activity. */
    private fun configuredWebView(): Pair<WebView, WebViewController> {
        // Each call builds a new started activity and controller, so tests that use it share no
        // web view state.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val webView = WebView(activity)
        val controller = WebViewController()
        controller.configureWebView(webView, null, null, false)
        return webView to controller
    }

    @Test
    fun webControllerSetsUpTheViewAndReportsProgress() {
        val (webView, controller) = configuredWebView()
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertTrue(shadowOf(webView).downloadListener is DownloadStartListener)
        // Progress below 100 is posted as Resource.Progress carrying the percent; 100 switches
        // progressState to Resource.Success.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 40)
        assertEquals(40, (controller.progressState.value as Resource.Progress).data)
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        assertTrue(controller.progressState.value is Resource.Success)
        // the allowed schemes are hidden (an emptied list): a link with a scheme is held back
        assertTrue(shadowOf(webView).webViewClient!!.shouldOverrideUrlLoading(webView, "https://example.com/"))
        // The URL saved with setCurrentUrl is the one loadSavedUrl must load, checked through the
        // shadow's last loaded URL.
        controller.setCurrentUrl("https://example.com/page")
        controller.loadSavedUrl(webView)
        assertEquals("https://example.com/page", shadowOf(webView).lastLoadedUrl)
    }

    /** A failed page is reported as failed; the next page that loads (a reload from code) is reported as loaded. */
    @Test
    fun aLoadAfterAFailedPageReportsItsOwnResult() {
        val (webView, controller) = configuredWebView()
        val client = shadowOf(webView).webViewClient!!
        client.onPageStarted(webView, "https://example.com/", null)
        // Error code -2 arrives between start and finish, so the finish that follows must report
        // Resource.Error, not success.
        client.onReceivedError(webView, -2, "offline", "https://example.com/")
        client.onPageFinished(webView, "https://example.com/")
        assertTrue(controller.loadingState.value is Resource.Error)
        // A second start and finish with no error between them must report Resource.Success, so
        // the earlier failure does not carry over.
        client.onPageStarted(webView, "https://example.com/", null)
        client.onPageFinished(webView, "https://example.com/")
        assertTrue(controller.loadingState.value is Resource.Success)
    }

    /**
     * commitNow adds the fragment to the started activity's content view at once, so its view
     * exists when this returns.
     */
    private fun show(page: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity
    }

    @Test
    fun routedToolbarShowsTheTitleThatTheRouterHandsOn() {
        // the router keeps the page's values, then opens a route that is hidden (ARouter refuses the empty path)
        val opened = runCatching { Router.getProvider(Router.RouteParams("/web", group = "Help")) }
        assertTrue(opened.exceptionOrNull() is HandlerException)
        // The toolbar's title must equal the group "Help" passed to Router.getProvider above, even
        // though that call threw.
        val toolbar = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as WebToolbarFragment
        show(toolbar)
        assertEquals("Help", (toolbar.binding() as WebToolbarBinding).toolbar.title)
    }

    @Test
    fun routedEmbeddedPageStopsAtItsHiddenChildRoute() {
        val page = ARouter.getInstance().build("/pipe/sense/web/embed").navigation() as WebEmbedFragment
        // Adding the page to an activity must fail with HandlerException, raised through commitNow
        // in show.
        assertTrue(runCatching { show(page) }.exceptionOrNull() is HandlerException)
    }

    @Test
    fun startupStepResumesOnceNoPendingStepIsLeft() {
        // The counter starts at 2, so the continuation must resume only after the second accept.
        val counter = AtomicInteger(2)
        var resumed: Boolean? = null
        // Stores the delivered value, or null on failure, so resumed stays null until
        // CountdownRunnable resumes the continuation.
        val countdown = CountdownRunnable(counter, Continuation(EmptyCoroutineContext) { resumed = it.getOrNull() })
        val step = ChainedConsumer<Any>(Runnable {}, counter, countdown)
        step.accept(true)
        assertEquals(null, resumed)
        step.accept(true)
        assertEquals(true, resumed)
    }

    @Test
    fun newsRowsShowTheItemAndHandTheirViewsOn() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        var handed: ViewBundle? = null
        // One item feeds all three adapters: code is the headline, tag the subtitle and keywords
        // the picture list, and cache receives each ViewBundle a row hands on.
        val item = ResourceItem().apply {
            code = "Headline"; tag = "Sports"; keywords = listOf("a.png")
            cache = app.media.model.Callback2 { handed = it }
        }
        val text = NewsAdapter("feed")
        val row: RecyclerView.ViewHolder = text.onCreateViewHolder(inflater, FrameLayout(activity))
        text.onBindViewHolder(row, item)
        assertEquals("Headline", (row as NewsAdapter.NewsViewHolder).binding.codeView.text.toString())
        assertEquals("feed", handed!!.name)
        // a three-picture row with fewer than three pictures hides its pictures
        val pictures = NewsImageAdapter("feed")
        val row3 = pictures.onCreateViewHolder(inflater, FrameLayout(activity)) as NewsImageAdapter.NewsImageViewHolder
        pictures.onBindViewHolder(row3, item)
        assertEquals(View.GONE, row3.binding.imageLayout.visibility)
        item.keywords = listOf("a.png", "b.png", "c.png")
        pictures.onBindViewHolder(row3, item)
        assertEquals(View.VISIBLE, row3.binding.imageLayout.visibility)
        assertEquals("Sports", row3.binding.subtitle.text.toString())
        val video = NewsVideoAdapter("feed")
        val rowV = video.onCreateViewHolder(inflater, FrameLayout(activity)) as NewsVideoAdapter.NewsVideoViewHolder
        video.onBindViewHolder(rowV, item)
        assertEquals("Headline", rowV.binding.titleView.text.toString())
        // handed holds the last bundle passed to cache; after the video row binds, it must carry
        // three views.
        assertEquals(3, handed!!.views.size)
    }
}
