package com.cleanup.gallery

import android.view.View
import app.gallery.preview2.GalleryPreviewActivity

/** The preview's back button: closes the preview. */
class PreviewClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
