package app.storage5

import app.log2.Logger

/** The logger whose tag names the app's root (used for debug logs). */
object AppCacheSpace : Logger() {
    val instance: AppCacheSpace get() = this

    val getRootName: String
        get() = tag
}
