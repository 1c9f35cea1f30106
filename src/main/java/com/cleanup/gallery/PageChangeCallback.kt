package com.cleanup.gallery

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.cleanup.ui3.updatePreviewInfo
import app.gallery.preview2.GalleryPreviewActivity
import app.gallery.preview2.GalleryPreviewActivity.Companion.loadItems
import kotlinx.coroutines.launch

/** Keeps the preview's current position, its "n/total" indexer and its size line in step with the pager. */
class PageChangeCallback(private val activity: GalleryPreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        activity.loadItems()
        activity.lifecycleScope.launch { activity.updatePreviewInfo() }
    }
}
