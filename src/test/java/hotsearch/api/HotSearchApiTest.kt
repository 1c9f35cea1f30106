package hotsearch.api

import com.google.gson.reflect.TypeToken
import jsonkit.gson.core.GsonProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HotSearchApiTest {
    @Test
    fun answerParsesToKeywordsAndServiceStopsAtTheHiddenBaseUrl() {
        val json = """{"success":1,"result":{"topwords":[{"keyword":"a","searches":9},{"keyword":"b","searches":3}]}}"""
        val type = object : TypeToken<ApiResponse<HotSearchData>>() {}.type
        val answer: ApiResponse<HotSearchData> = GsonProvider.provide().fromJson(json, type)
        assertEquals(listOf("a", "b"), answer.result!!.topWords!!.map { it.keyword })
        // the base URL is a hidden string (""), which Retrofit refuses before the full-URL endpoint is used
        assertThrows(IllegalArgumentException::class.java) { HotSearchApi.service }
    }
}
