/*
 * On click, starts an activity for a result, aimed at the external images collection and tagged
 * with the host fragment's request code.
 */
package app.gallery.ui

import android.content.Intent
import android.provider.MediaStore
import android.view.View

class GalleryPickClickListener(
    private val host: AudioFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 100),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        )
        // The result comes back to the host under pickImageRequestCode, so the host's result
        // handling must check for this same code.
        host.startActivityForResult(intent, host.pickImageRequestCode)
    }
}
