package com.cleanup.gallery

import android.view.View
import app.cleanup.albumguide.VideoDialogFragment
import app.data.entity.Record
import app.gallery.preview2.GalleryPreviewActivity
import app.ui.dialog2.ItemClickAdapter

/** A recycled video's play overlay was tapped: plays the recycled file in the video dialog. */
class PreviewItemClickListener(private val activity: GalleryPreviewActivity) : ItemClickAdapter.OnItemClickListener<Record> {
    override fun onItemClick(view: View, position: Int, item: Record) {
        val path = item.title ?: return
        VideoDialogFragment(path).show(activity.supportFragmentManager, VideoDialogFragment::class.java.name)
    }
}
