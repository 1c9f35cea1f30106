/*
 * Passes each emitted image list to the holder's shared view model, tagged with this tab's key.
 */
package app.background.tab

import app.net.model.ImageList
import androidx.lifecycle.Observer

class TabTitleObserver<T>(private val holder: ChangeBackgroundThumbnailFragment, private val tabKey: String) : Observer<ImageList> {
    override fun onChanged(it: ImageList) {
        holder.sharedViewModel.buildResultList(it, tabKey)
    }
}
