package app.net

import android.graphics.Bitmap
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.net.api.response.BitmapSaveTask
import app.net.client2.ApiClient
import app.net.json.JsonConverter
import app.net.json.Timestamped
import app.net.model.ImageList
import app.net.model.NetworkModule
import app.binding.SessionManager
import com.google.gson.Gson
import app.net.source.wifi.NetworkDataImp
import app.net.source.wifi.ToolImpl
import app.network.ApiService
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.net.Proxy
import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class NetJobsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun apiClientGoesDirectWithCacheAndTimeoutsAndStopsAtTheHiddenHeaderName() {
        var blockRan = false
        val client = ApiClient.buildClient { blockRan = true }
        assertTrue(blockRan)
        assertEquals(listOf(Proxy.NO_PROXY), client.proxySelector.select(URI("http://example.com/")))
        assertEquals(10L * 1024 * 1024, client.cache!!.maxSize())
        assertEquals(10_000, client.connectTimeoutMillis)
        assertEquals(300_000, client.readTimeoutMillis)
        // Every request gets the SDK header, whose name is hidden (""): OkHttp refuses it.
        assertThrows(IllegalArgumentException::class.java) {
            client.newCall(Request.Builder().url("http://localhost/").build()).execute()
        }
    }

    @Test
    fun cleanDbCallAsksForTheValuesAndReadsTheStatus() {
        var asked: Request? = null
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            asked = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":1,"message":"done","time":5}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        val service = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val status = runBlocking { service.cleanDb("x") }
        assertEquals("/get/cleandb?values=x", asked!!.url.encodedPath + "?" + asked!!.url.encodedQuery)
        assertEquals(1, status.code)
        assertEquals("done", status.message)
        assertEquals(5L, status.time)
    }

    @Test
    fun imageConfigModuleSetsUpTheSessionAndStopsAtTheHiddenBaseUrl() {
        val module = NetworkModule.apiLazy.value
        val session = SessionManager.instance
        assertEquals(session.config, session.cache!!.config)
        assertNotNull(session.connection)
        assertThrows(IllegalArgumentException::class.java) { module.service }
        val list = Gson().fromJson("""{"imgArr":[{"name":"sky","url":"u"}]}""", ImageList::class.java)
        assertEquals("sky", list.images!!.single().name)
    }

    @Test
    fun bitmapSaveTaskWritesThePictureAndEmitsItsPath() {
        val path = File(context.cacheDir, "share.png").path
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        assertEquals(path, Observable.create(BitmapSaveTask<Any>(path, bitmap)).blockingFirst())
        assertTrue(File(path).length() > 0)
        assertTrue(bitmap.isRecycled)
    }

    @Test
    fun jsonConverterRefreshesAStampFromAnotherDay() {
        val converter = JsonConverter<Any, Timestamped>("bean", Timestamped::class.java)
        val before = System.currentTimeMillis()
        val bean = converter.apply("""{"timeMillis":1000}""")!!
        assertTrue(bean.timeMillis >= before)
        assertNull(converter.apply(""))
    }

    @Test
    fun wifiScanStopsAtTheHiddenServiceNameAndRequirementsFollowTheLocationSwitch() {
        assertNull(runBlocking { NetworkDataImp().getWifiInfoList() })
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        // the permission's name is hidden, so it always counts as missing
        assertEquals(1, runBlocking { ToolImpl().getRequirements() }.size)
        locations.setLocationEnabled(false)
        assertEquals(2, runBlocking { ToolImpl().getRequirements() }.size)
    }
}
