package com.cleanup.gallery

import android.view.View
import app.core.text.codec.strings.StringDecoder
import app.gallery.preview2.GalleryPreviewActivity
import app.gallery.preview2.GalleryPreviewActivity.Companion.showActionDialog

/** Delete for good: the recycle-bin sheet in its delete mode, which posts the delete job itself. */
class OptionClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.showActionDialog(StringDecoder.decode(byteArrayOf(), 255))
    }
}
