package app.download

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Single

/** Store of the download tasks: the task id of each URL hash, kept in the app's preferences. */
class DownloadDatabase(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("downloads", Context.MODE_PRIVATE)
    private val dao = Dao()

    fun dao(): Dao = dao

    fun update(hash: String, taskId: String) {
        prefs.edit().putString(hash, taskId).apply()
    }

    inner class Dao {
        /** The task id stored for the hash, "" when it has none. */
        fun query(hash: String): Single<String> = Single.fromCallable { prefs.getString(hash, "") ?: "" }
    }

    companion object {
        val instance by lazy { DownloadDatabase(ActivityClickListener.downloadCore.context) }
    }
}
