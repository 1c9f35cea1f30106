package app.kots

/** A screen that shows interstitials and remembers whether one is showing. */
interface KotsHost {
    fun setKotsShown(shown: Boolean)
}
