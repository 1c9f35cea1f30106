/*
 * Provides string-to-string function objects whose invoke hands back its argument as is; the
 * companion keeps two shared instances, built with kinds 0 and 1.
 */
package ad.config.model

/**
 * Identity string transforms used by [RoutePath] when joining path parts.
 */
class AudioAdapterFactory(i: Int) : kotlin.jvm.internal.Lambda<String>(1), Function1<String, String> {
    val kind: Int = i
    override fun invoke(p1: String): String {
        // Kinds 0 and 1 both return p1 unchanged; any other kind passed to the public constructor
        // makes every call throw NullPointerException.
        return when (this.kind) {
            0 -> p1
            1 -> p1
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val PLAIN: AudioAdapterFactory = AudioAdapterFactory(0)
        @JvmField
        val KEYED: AudioAdapterFactory = AudioAdapterFactory(1)
    }
}
