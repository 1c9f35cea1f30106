package app.ad.util.text.link

/** Turns a scene's configured link or app target into the URI that opens it: blank targets give null. */
object LinkResolver {
    @JvmStatic
    fun resolve(target: String): String? {
        val trimmed = target.trim()
        return if (trimmed.isEmpty()) null else trimmed
    }
}
