package app.selection.ui

import app.media.model.MediaItem
import java.util.Comparator

// Orders items by date added, newest first.
public class ItemComparator<T> : Comparator<Any?> {
  public override fun compare(first: Any?, second: Any?): Int {
    val date = (second as MediaItem).dateAdded
    return compareValues(date, (first as MediaItem).dateAdded)
  }
}
