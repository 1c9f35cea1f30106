/*
 * When invoked with -1, this shows a dialog on the fragment's child manager, and any other result
 * does nothing.
 */
package app.gallery.picker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import app.ui.dialog.ticket.DialogHelper

class PhotoPickFunction(private val fragment: WallpaperDetailFragment) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == -1) {
            DialogHelper.showDialog(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 154),
                fragment.childFragmentManager,
                callback = NameValue {
                    // Runs only once the dialog's callback reports fetch state ordinal 6, and then
                    // opens the picker restricted to images.
                    fragment.picker.launch(PickVisualMediaRequest(ImageOnly))
                },
            )
        }
    }
}
