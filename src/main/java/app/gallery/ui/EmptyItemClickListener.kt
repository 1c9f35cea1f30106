/*
 * An item click handler that ignores the clicked item and clears all tracked events; INSTANCE is a
 * shared instance.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import storage.CacheHelper.EventTracker
import ui.recycler.ItemClickListener

class EmptyItemClickListener : ItemClickListener {

  override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int) {
    EventTracker.clearAll()
  }

  companion object {

    @JvmField
    val INSTANCE = EmptyItemClickListener()
  }
}
