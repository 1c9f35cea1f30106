/*
 * Opens the file at the given path in another app. It logs a click event labelled by the view
 * model's type, works out a MIME type from the file's suffix, and builds an intent that carries
 * the file's URI. The intent starts only when some other package resolves it. An unknown type, no
 * outside handler or an exception at launch each ends in a toast instead.
 */
package app.selection.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.tracking.EventTracker
import app.ui.util.FileUtils
import app.selection.viewmodel.SelectionViewModel
import app.toast.ToastUtil
import java.io.File

class OpenFileAction(private val host: ItemActionOwner) : Function1<String, Unit> {

    override operator fun invoke(filePath: String) {
        val f = host.fragment
        val state = f.viewModel as SelectionViewModel

        val openFileClickEvent = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 115)
        val openFileClickLabel = when (state.type) {
            2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
            4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
            else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
        }

        // Tracking comes before every check, so the event is logged even when the file then fails
        // to open.
        EventTracker.trackLabelEvent(openFileClickEvent, openFileClickLabel)

        val c = f.requireActivity()

        // substring(1) drops the suffix's first character, so a suffix ".pdf" gives the extension
        // "pdf"; the suffix must be non-empty or substring throws.
        val suffix = FileUtils.getSuffixAfterDot(filePath)
        val type = suffix.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1))
        }
        val intent = Intent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 161))
        val uri = FileUtils.getFileUri(File(filePath))
        val t = type.orEmpty()

        if (type.isNullOrEmpty()) {
            ToastUtil.showToastOnMain(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 32))
            return
        }

        // One specific MIME type gets only the URI plus a boolean extra set to true; every other
        // type sets the URI and the type together.
        if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 224) == t) {
            intent.data = uri
            intent.putExtra(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 127), true)
        } else {
            intent.setDataAndType(uri, t)
        }
        // Grant read and write access to the shared URI
        intent.addFlags(3)

        try {
            // Example: if this app and one viewer both resolve, the size is 2 and the intent
            // starts; if only this app resolves, a toast is shown.
            val resolveInfos = c.packageManager.queryIntentActivities(intent, 0)
            // Only open when some app other than this one can handle the file
            if (resolveInfos.isNotEmpty() && (resolveInfos.size != 1 || c.applicationInfo.packageName != resolveInfos[0].activityInfo.packageName)) {
                c.startActivity(intent)
            } else {
                ToastUtil.showToastOnMain(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 168))
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToastOnMain(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 179))
        } catch (e: SecurityException) {
            ToastUtil.showToastOnMain(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 5))
        } catch (e: RuntimeException) {
            // ActivityNotFoundException and SecurityException are subclasses of RuntimeException,
            // so this broader clause has to stay last or it would take over their own toasts.
            ToastUtil.showToastOnMain(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 93))
        }
    }

}
