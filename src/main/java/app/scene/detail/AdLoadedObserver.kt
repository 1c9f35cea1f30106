package app.scene.detail

import androidx.lifecycle.Observer

/** Once the scene's ad has loaded, the run page's info line names the scene again. */
class AdLoadedObserver(private val fragment: AudioFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.binding.infoText.text = fragment.viewModel.getConfig().title
        }
    }
}
