package app.gallery.job.recycled

import app.base.context.AppContext
import app.data.entity.Record
import app.event.Event
import app.media.query.GalleryStore
import app.media.query.VideoScanner
import app.gallery.repository.GalleryInsertHelper
import app.database.GalleryDatabase

/**
 * Deletes a single [Record]'s underlying media file when its payload value is a [Record].
 *
 * For image records ([Record.matchesUrl] is true), delegates to [GalleryStore]; for records whose
 * [Record.url] matches the video marker, delegates to [VideoScanner]. In both cases the database row is
 * then removed via [GalleryInsertHelper]; other records are left untouched.
 *
 * Returns `true` immediately.
 *
 * @property holder The payload whose [Event.Payload.value] is expected to be a [Record].
 */
class DeleteFileJob(val holder: Event.Payload) : Event {

    override fun isReady(): Boolean {

        val value = holder.value
        if (value is Record) {

            if (value.matchesUrl()) {

                val storage = GalleryStore()

                storage.saveToGallery(AppContext.appContext, value.title!!)

                GalleryDatabase.galleryDatabase.galleryDao()
                    .let {

                        GalleryInsertHelper(it).delete(value)
                    }
            } else if (value.url?.contains(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 74)
                ) == true
            ) {

                // delete the file.
                val videoScanner = VideoScanner()


                videoScanner.registerVideo(AppContext.appContext, value.title!!)


                GalleryDatabase.galleryDatabase.galleryDao()
                    .let {

                        GalleryInsertHelper(it).delete(value)
                    }
            }
        }

        return true
    }
}
