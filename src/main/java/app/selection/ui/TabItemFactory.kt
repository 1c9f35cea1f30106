package app.selection.ui

import androidx.fragment.app.Fragment

/** Makes the page of one cleanup tab: a media grid over the given type ids, with or without group headers. */
object TabItemFactory {
    fun createItem(ids: ArrayList<Int>, isGifGrid: Boolean): Fragment =
        MediaCleanupFragment.newInstance(ids, isGifGrid, "")
}
