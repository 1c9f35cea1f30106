package app.gallery.job.recycled

import app.data.entity.Record
import app.event.Event
import app.gallery.repository.GalleryInsertHelper
import app.database.GalleryDatabase
import app.storage5.FileUtils2 as FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Permanently deletes a single [Record] when its [Event.Payload] value is a [Record].
 *
 * Launches a coroutine on [Dispatchers.IO] so callers return immediately. The file is deleted via [FileUtils];
 * only when that deletion succeeds is the database row removed via [GalleryInsertHelper].
 *
 * Returns `true` immediately.
 *
 * @property item The payload whose [Event.Payload.value] is expected to be a [Record].
 *
 * @see DeleteFileJob Deletes the media file of an image or video record.
 * @see CleanRecycledDataJob Purges records older than 7 days.
 */
class CompletelyDeleteJob(val item: Event.Payload) : Event {

    override fun isReady(): Boolean {

        val value = item.value
        if (value is Record) {

            GlobalScope.launch(Dispatchers.IO) {

                val exist = FileUtils.delete(value.title)

                if (exist) {

                    GalleryDatabase.galleryDatabase.galleryDao().let {

                        GalleryInsertHelper(it).delete(value)
                    }
                }
            }
        }

        return true
    }
}
