package audio.fragment

import kotlin.jvm.internal.Lambda

internal class SelectPositionLambda(private val audioFragment: AudioFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(pos: Int) {
        // Forward the selected position to the fragment
        audioFragment.onPositionSelected(pos)
    }
}
