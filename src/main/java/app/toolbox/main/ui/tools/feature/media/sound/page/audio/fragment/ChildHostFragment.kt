package app.toolbox.main.ui.tools.feature.media.sound.page.audio.fragment

/** The title bar's back action: closes the page's activity. */
class ChildHostFragment(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
