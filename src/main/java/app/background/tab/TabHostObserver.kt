/*
 * Forwards each emitted image list to the host fragment's view model, tagged with this tab's
 * title.
 */
package app.background.tab

import app.net.model.ImageList
import androidx.lifecycle.Observer

class TabHostObserver<T>(private val host: BackgroundTabFragment, private val tabTitle: String) : Observer<ImageList> {
    override fun onChanged(it: ImageList) {
        host.viewModel.buildResultList(it, tabTitle)
    }
}
