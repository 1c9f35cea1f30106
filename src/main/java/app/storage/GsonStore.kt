package app.storage

import android.content.Context
import app.fragment.session.matcher.Matcher2
import app.model.EntryList
import app.storage5.AppHolder
import com.google.gson.Gson

/** Keeps the "mine" page's entries as JSON in SharedPreferences: [pattern] reads them, [matches] saves them. */
class GsonStore : Matcher2 {
    private val prefs = AppHolder.context.getSharedPreferences("entry_store", Context.MODE_PRIVATE)
    private val gson = Gson()

    override val pattern: EntryList?
        get() = prefs.getString(KEY, null)?.let { gson.fromJson(it, EntryList::class.java) }

    override fun matches(entry: EntryList): Boolean = prefs.edit().putString(KEY, gson.toJson(entry)).commit()

    private companion object {
        const val KEY = "entries"
    }
}
