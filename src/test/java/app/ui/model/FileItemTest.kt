package app.ui.model

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileItemTest {

    @Test
    fun noAppRowCanBeBuiltWhileItsUuidIsHidden() {
        // the init checks a hidden (empty) string as a UUID
        assertThrows(IllegalArgumentException::class.java) {
            FileItem("pkg", "App", ColorDrawable(), "", 0, 0, 0, "", false, null)
        }
    }
}
