package app.toolbox.main.ui.tools.feature.media.sound.page.audio.fragment

/** Shows a new system volume (in %) on the page. */
class VolumeChangeListener(private val fragment: AudioFragment) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        fragment.animateVolume(percent)
    }
}
