package app.gallery.job.recycled

import android.util.Log
import app.event.Event
import app.gallery.repository.GalleryInsertHelper
import app.util2.ElapsedDays
import app.database.GalleryDatabase
import app.storage5.FileUtils2 as FileUtils
import app.ui.common.status.UserInterfaceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Permanently purges recycled records older than 7 days.
 *
 * Retrieves all records through [GalleryInsertHelper] on [Dispatchers.IO]. For each record whose
 * [app.data.entity.Record.viewedAt] is more than 7 days ago (measured by [ElapsedDays]), the file
 * is deleted from disk via [FileUtils] and the database row is removed. When any record was purged, the
 * number of purged records is reported with [UserInterfaceStatus.RESULT_ACTION_LIVE_DATA].
 *
 * Returns `true` immediately regardless of how many records are purged.
 */
class CleanRecycledDataJob : Event {

    override fun isReady(): Boolean {

        GalleryDatabase.galleryDatabase.galleryDao().let {

            val helper = GalleryInsertHelper(it)

            GlobalScope.launch(Dispatchers.IO) {

                val records = helper.dao.getAll()

                Log.d(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 149),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 247) + records.size
                )

                var i = 0

                for (record in records) {

                    if (ElapsedDays.daysSince(record.viewedAt) > 7) {

                        Log.d(
                            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 88),
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 30) + record.title
                        )

                        i++

                        FileUtils.delete(record.title)

                        helper.delete(record)
                    }
                }

                if (i > 0) {

                    val s = i.toString()

                    val params = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooo0000O(byteArrayOf(), 72, s)

                    params.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 201), s)

                    oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0oOOooO(
                        byteArrayOf(),
                        123,
                        UserInterfaceStatus.RESULT_ACTION_LIVE_DATA,
                        params
                    )
                }
            }
        }

        return true
    }
}
