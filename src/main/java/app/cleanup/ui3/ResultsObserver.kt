/*
 * Fills the preview activity's item list each time the observed results change. It then moves the
 * pager to the item that was opened for preview and refreshes the adapter.
 */
package app.cleanup.ui3

import androidx.lifecycle.Observer
import app.data.entity.Record
import app.gallery.preview2.GalleryPreviewActivity
import app.gallery.preview2.GalleryPreviewActivity.Companion.loadItems

class ResultsObserver<T>(private val owner: GalleryPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The observed value is assumed to be a list of records.
        val results: List<Record> = value as List<Record>

        if (results.isEmpty()) {
            owner.finish()
        }

        // The same owner list is cleared and refilled, then handed to the adapter.
        owner.items.clear()
        owner.items.addAll(results)
        owner.adapter.items = owner.items

        // jump the pager to the item that was opened for preview
        for ((index, item) in owner.items.withIndex()) {
            if (owner.previewItem == item) {
                owner.currentPosition = index
                // Passing false moves the pager at once, with no smooth scroll animation.
                owner.binding.viewPager.setCurrentItem(owner.currentPosition, false)
                owner.loadItems()
                break
            }
        }
        // The refresh runs even when no item equals the preview item, and the pager position is
        // left unchanged in that case.
        owner.adapter.notifyDataSetChanged()
    }
}
