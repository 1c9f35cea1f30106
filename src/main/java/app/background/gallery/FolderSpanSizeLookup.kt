/*
 * Makes grid items of type 2 span three columns; every other item, and every position while the
 * fragment has no adapter, spans one.
 */
package app.background.gallery

import androidx.recyclerview.widget.GridLayoutManager
import app.background.picker.model.BackgroundItem

class FolderSpanSizeLookup(private val fragment: ChangeBgGalleryFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter ?: return 1
        // A position outside the data yields null, which gets span 1.
        val item = adapter.data.getOrNull(position) as BackgroundItem?
        return if (item?.itemType == 2) 3 else 1
    }
}
