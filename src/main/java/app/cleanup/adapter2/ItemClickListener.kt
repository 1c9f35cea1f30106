/*
 * Handles clicks on a PreviewImageAdapter overlay by reading the holder's current position and
 * Record and passing them to the adapter's itemClickListener, doing nothing when none is set.
 */
package app.cleanup.adapter2

import android.view.View
import app.data.entity.Record

class ItemClickListener (val holder: PreviewImageAdapter.PreviewImageHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            val itemClickListener = holder.adapter.itemClickListener
            if (itemClickListener != null) {
                val position: Int = holder.layoutPosition
                val item = holder.adapter.adapter.items[position] as Record
                itemClickListener.onItemClick(view, position, item)
            }
        }
    }
