/*
 * Zero-argument callback that finishes the host activity of the given AudioFragment.
 */
package audio.fragment

import kotlin.jvm.internal.Lambda

internal class FinishActivityLambda(private val audioFragment: AudioFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        audioFragment.requireActivity().finish()
    }
}
