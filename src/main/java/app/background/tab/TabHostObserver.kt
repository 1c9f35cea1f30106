package app.background.tab

import app.net.model.ImageList
import androidx.lifecycle.Observer as oo00Oo0o

class TabHostObserver<T>(private val host: BackgroundTabFragment, private val tabTitle: String) : oo00Oo0o<ImageList> {
    override fun onChanged(it: ImageList) {
        host.viewModel.buildResultList(it, tabTitle)
    }
}
