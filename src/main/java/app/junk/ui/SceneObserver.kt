package app.junk.ui

import androidx.lifecycle.Observer

/** Once the scene's ad has loaded, the junk run page's toolbar names the scene again. */
class SceneObserver(private val fragment: AudioFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.binding.titleBar.toolbar.title = fragment.viewModel.getConfig().title
        }
    }
}
