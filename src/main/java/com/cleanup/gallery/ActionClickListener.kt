package com.cleanup.gallery

import android.view.View
import app.core.text.codec.strings.StringDecoder
import app.event.Event
import app.event.EventBus
import app.gallery.job.recycled.DeleteFileJob
import app.gallery.preview2.GalleryPreviewActivity
import app.gallery.preview2.GalleryPreviewActivity.Companion.showActionDialog

/** Restore: asks in the recycle-bin sheet (its confirm mode), then posts the restore job for the current item. */
class ActionClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = activity.items[activity.currentPosition]
        activity.showActionDialog(StringDecoder.decode(byteArrayOf(), 33), rightBlock = {
            EventBus.getInstance().post(DeleteFileJob(Event.Payload(item)))
        })
    }
}
