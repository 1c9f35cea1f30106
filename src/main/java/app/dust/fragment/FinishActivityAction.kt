/*
 * Callable action that finishes the activity hosting the given fragment.
 */
package app.dust.fragment

class FinishActivityAction(@JvmField val fragment: DustFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
