package app.request.signing

import android.util.Base64
import app.remote.config.ReportEvent
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AppApiTest {

    @Test
    fun signSortsByKeyDropsEmptyPairsAndEncodesTheWhole() {
        // the separator and the sign key are hidden (""), so the digest pair is dropped with the other empty keys
        val signed = sign(mutableListOf("b" to "2", "a" to "1", "c" to ""))
        assertEquals("a=1b=2", String(Base64.decode(signed, Base64.DEFAULT)))
    }

    @Test
    fun activationRequestSendsTheSignedValueAndReadsTheEvent() {
        var asked = ""
        val server = Interceptor { chain ->
            asked = chain.request().url.encodedPath + "?" + chain.request().url.query
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"data":{"atCtr":"1","atTime":42,"actType":"3"}}""".toResponseBody("application/json".toMediaType()))
                .build()
        }
        val api = Retrofit.Builder().baseUrl("http://config.invalid/api/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(AppApi::class.java)
        val signed = sign(mutableListOf("k" to "v"))
        val event: ReportEvent = api.fetchActive(signed).blockingFirst().data!!
        assertEquals("/atActive/V1?value=$signed", asked)
        assertEquals(42L, event.time)
        assertEquals(3, event.getActionTypeInt())
    }
}
