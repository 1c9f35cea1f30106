package app.background.tab

import app.net.model.ImageList
import O00ooo0O.o0O0oO0.oo00Oo0o

class TabHostObserver<T>(private val host: BackgroundTabFragment, private val tabTitle: String) : oo00Oo0o<ImageList> {
    override fun onChanged(it: ImageList) {
        host.builder.buildResultList(it, tabTitle)
    }
}
