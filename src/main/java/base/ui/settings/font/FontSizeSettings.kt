package base.ui.settings.font

import app.storage5.PrefStore

/** The news text size the user chose (0 regular, 1 large, 2 extra large), kept in the app's preferences. */
class FontSizeSettings private constructor() {

    fun fontLevel(): Int = PrefStore.prefs.getInt(KEY_LEVEL, 0)

    companion object {
        private const val KEY_LEVEL = "news_font_level"

        @JvmStatic
        val instance: FontSizeSettings by lazy { FontSizeSettings() }
    }
}
