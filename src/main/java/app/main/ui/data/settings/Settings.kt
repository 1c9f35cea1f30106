package app.main.ui.data.settings

import android.util.Log

/** The app's settings log: the sticker tools note each key they use through lookupKey(key). */
object Settings {

    @JvmStatic
    fun getInstance(): Settings = this

    fun lookupKey(key: String) {
        Log.d("Settings", key)
    }
}
