/*
 * Checks five parts of the network layer under Robolectric, one test each: the OkHttp client
 * ApiClient builds, the lazily made NetworkModule with SessionManager, BitmapSaveTask as an RxJava
 * source, JsonConverter's parsing of timestamped beans, and the Wi-Fi list and requirement checks.
 * Several tests end by asserting the exception a step raises, which fixes how far the code runs
 * before it stops.
 */
package app.net

import android.graphics.Bitmap
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.net.api.response.BitmapSaveTask
import app.net.client2.ApiClient
import app.net.json.JsonConverter
import app.net.json.Timestamped
import app.net.model.NetworkModule
import app.binding.SessionManager
import app.net.source.wifi.NetworkDataImp
import app.net.source.wifi.ToolImpl
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.net.Proxy
import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetJobsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun apiClientGoesDirectWithCacheAndTimeoutsAndStopsAtTheHiddenHeaderName() {
        var blockRan = false
        // buildClient runs the given block while building, which blockRan records.
        val client = ApiClient.buildClient { blockRan = true }
        assertTrue(blockRan)
        // Any URI maps only to NO_PROXY, so the client connects directly even when the system sets
        // a proxy.
        assertEquals(listOf(Proxy.NO_PROXY), client.proxySelector.select(URI("http://example.com/")))
        // 10 × 1024 × 1024 = 10,485,760 bytes of response cache.
        assertEquals(10L * 1024 * 1024, client.cache!!.maxSize())
        assertEquals(10_000, client.connectTimeoutMillis)
        // A connection must open within ten seconds, while a read may wait up to five minutes.
        assertEquals(300_000, client.readTimeoutMillis)
        // the log keeps each request's line and status, not its headers (tokens) or bodies (profile data)
        assertEquals(HttpLoggingInterceptor.Level.BASIC, client.interceptors.filterIsInstance<HttpLoggingInterceptor>().single().level)
        // Every request gets the SDK header, whose name is hidden (""): OkHttp refuses it.
        assertThrows(IllegalArgumentException::class.java) {
            // execute is synchronous, so the exception surfaces inside the lambda that
            // assertThrows runs.
            client.newCall(Request.Builder().url("http://localhost/").build()).execute()
        }
    }

    @Test
    fun imageConfigModuleSetsUpTheSessionAndStopsAtTheHiddenBaseUrl() {
        // Reading apiLazy.value creates the module; service is read only inside assertThrows,
        // since building it fails.
        val module = NetworkModule.apiLazy.value
        val session = SessionManager.instance
        // The session's cache is expected to hold a config equal to the session's own.
        assertEquals(session.config, session.cache!!.config)
        assertNotNull(session.connection)
        assertThrows(IllegalArgumentException::class.java) { module.service }
    }

    @Test
    fun bitmapSaveTaskWritesThePictureAndEmitsItsPath() {
        val path = File(context.cacheDir, "share.png").path
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Observable.create runs the task on subscribe, and blockingFirst waits for its first
        // emission, the path written to.
        assertEquals(path, Observable.create(BitmapSaveTask<Any>(path, bitmap)).blockingFirst())
        assertTrue(File(path).length() > 0)
        // The task recycles the bitmap after writing it, so the caller cannot draw it again.
        assertTrue(bitmap.isRecycled)
    }

    @Test
    fun jsonConverterRefreshesAStampFromAnotherDay() {
        val converter = JsonConverter<Any, Timestamped>("bean", Timestamped::class.java)
        val before = System.currentTimeMillis()
        // 1000 ms after the epoch falls on another day than now, so the stamp is replaced by the
        // current time and is at least the time read before the call.
        val bean = converter.apply("""{"timeMillis":1000}""")!!
        assertTrue(bean.timeMillis >= before)
        // Empty input gives null rather than an exception.
        assertNull(converter.apply(""))
    }

    @Test
    fun wifiScanStopsAtTheHiddenServiceNameAndRequirementsFollowTheLocationSwitch() {
        // getWifiInfoList returns null here rather than throwing; runBlocking waits for the
        // suspend call.
        assertNull(runBlocking { NetworkDataImp().getWifiInfoList() })
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        // the permission's name is hidden, so it always counts as missing
        assertEquals(1, runBlocking { ToolImpl().getRequirements() }.size)
        locations.setLocationEnabled(false)
        // With location off, one more requirement is listed, giving two.
        assertEquals(2, runBlocking { ToolImpl().getRequirements() }.size)
    }
}
