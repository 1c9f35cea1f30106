/*
 * Defines a popup scene that supplies a config record, an uninstall icon, a chapter of three
 * suspend tasks and a check on a package-name value. The tasks run in list order, and each one
 * pauses 700 ms after its work and then reports true. refreshTasks accepts only a non-empty
 * String.
 */
package scenes.impl.ui.popup.manager.model

import app.crash.ProcessUtils
import com.strings.codec.core.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.text.cipher.core.StringCipher
import scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes

class AppRemovePopupScenes : BasePopupScenes() {
    /**
     * The config mixes StringDecoder and StringCipher results with fixed values; index 21 and an
     * empty status are set after construction.
     */
    override fun createConfig() = Attribute(
        7,
        StringDecoder.decode(byteArrayOf(), 181),
        StringDecoder.decode(byteArrayOf(), 113),
        "",
        StringCipher.decrypt(byteArrayOf(), 185),
        StringDecoder.decode(byteArrayOf(), 227),
        StringCipher.decrypt(byteArrayOf(), 191),
        StringCipher.decrypt(byteArrayOf(), 242),
        StringCipher.decrypt(byteArrayOf(), 155),
        false,
        512
    ).apply { index = 21; status = "" }

    override fun getIconRes() = R.drawable.nf_img_pop_uninstall

    override fun getTaskData() =
        Chapter(
            StringDecoder.decode(byteArrayOf(), 127),"",
            ArrayList<Task>().apply {
                // The steps are: kill background apps, then run FindApkTask on the IO dispatcher,
                // then pause only.
                add(Task(StringDecoder.decode(byteArrayOf(), 238)) { ProcessUtils.killBackgroundApps();delay(700);true })
                add(Task(StringCipher.decrypt(byteArrayOf(), 219)) { withContext(Dispatchers.IO) { FindApkTask(this@AppRemovePopupScenes).invoke() };delay(700);true })
                add(Task(StringDecoder.decode(byteArrayOf(), 130)) {  delay(700);true})
            })

    /**
     * Returns false for null, non-String or empty input; any other string gives true after
     * switching to the IO dispatcher.
     */
    override suspend fun refreshTasks(value: Any?): Boolean {
        val pn =
            value as? String ?: return false
        if (pn.isEmpty()) return false
        return withContext(Dispatchers.IO) { true }
    }
}
