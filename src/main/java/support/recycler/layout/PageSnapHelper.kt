package support.recycler.layout

/** Snaps a list to one page at a time. */
typealias PageSnapHelper = androidx.recyclerview.widget.PagerSnapHelper
