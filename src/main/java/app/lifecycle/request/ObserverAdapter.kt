package app.lifecycle.request

import androidx.lifecycle.Observer
import app.ads.loading.ScenesViewModel

/** Once the scene's ad has loaded, the network test page's title names the scene again. */
class ObserverAdapter(private val fragment: NetworkTestFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.binding.titleView.text = (fragment.viewModel as ScenesViewModel).getConfig().title
        }
    }
}
