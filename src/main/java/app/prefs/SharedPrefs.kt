/*
 * Gives the app's default preferences and saves an editor's changes.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's default preferences. */
object SharedPrefs {
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    object EditorCompat {
        fun commitEditor(editor: SharedPreferences.Editor) {
            // apply puts the changes in memory at once and writes them to disk later, returning no
            // success flag.
            editor.apply()
        }
    }
}
