package app.camera.result2

import app.net.model.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultGridBuilderTest {

    @Test
    fun gridListsTheAccountTypesPicturesByTheirSortKeyInThreeByFourCells() {
        val json = """{"imgArr":[
            {"imgId":"a","type":"cartoon","imgSort":"10","url":"u1","name":"n1","imgUseCount":"3","imgLikeCount":"1"},
            {"imgId":"b","type":"age","imgSort":"1","url":"u2","name":"n2","imgUseCount":"4","imgLikeCount":"2"},
            {"imgId":"c","type":"cartoon","imgSort":"2","url":"u3","name":"n3","imgUseCount":"5","imgLikeCount":"9"}]}"""
        val builder = ResultGridBuilder()
        builder.buildResultList(Gson().fromJson(json, ImageList::class.java), "cartoon")
        val items = builder.resultsLiveData.value!!
        assertEquals(listOf("c", "a"), items.map { it.appId })
        assertEquals(listOf("2", "10"), items.map { it.apiKey })
        assertEquals(items[0].versionCode * 4 / 3, items[0].timeoutMs)
    }
}
