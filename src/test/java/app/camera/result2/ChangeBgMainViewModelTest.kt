/*
 * Feeds a parsed ImageList to postTypes and checks the distinct types it posts to bgTypes.
 */
package app.camera.result2

import android.os.Looper
import app.net.model.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgMainViewModelTest {

    @Test
    fun postsEachImageTypeOnceOrderedByItsNumericSortKey() {
        // typeSort is compared as a number (gender 2, age 9, cartoon 10); compared as strings, 10
        // would come before 2 and 9. Cartoon appears twice but is posted once.
        val json = """{"imgArr":[
            {"imgId":"a","type":"cartoon","typeSort":"10"},
            {"imgId":"b","type":"age","typeSort":"9"},
            {"imgId":"c","type":"cartoon","typeSort":"10"},
            {"imgId":"d","type":"gender","typeSort":"2"}]}"""
        val viewModel = ChangeBgMainViewModel()
        viewModel.postTypes(Gson().fromJson(json, ImageList::class.java))
        // The main looper is idled before the read so that a value posted to it has landed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("gender", "age", "cartoon"), viewModel.bgTypes.value)
    }
}
