package app.background.tab

import app.net.model.ImageList
import androidx.lifecycle.Observer as oo00Oo0o

class TabTitleObserver<T>(private val holder: ChangeBackgroundThumbnailFragment, private val tabKey: String) : oo00Oo0o<ImageList> {
    override fun onChanged(it: ImageList) {
        holder.sharedViewModel.buildResultList(it, tabKey)
    }
}
