/*
 * Callback contract that hands a single integer index to its implementer.
 */
package app.base.cleaner.feature.toolkit.utility.main.ui.gallery.listener.index

internal interface IndexListener {
    fun onIndex(index: Int)
}
