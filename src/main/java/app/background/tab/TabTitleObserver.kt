package app.background.tab

import app.net.model.ImageList
import O00ooo0O.o0O0oO0.oo00Oo0o

class TabTitleObserver<T>(private val holder: ChangeBackgroundThumbnailFragment, private val tabKey: String) : oo00Oo0o<ImageList> {
    override fun onChanged(it: ImageList) {
        holder.sharedViewModel.value.buildResultList(it, tabKey)
    }
}
