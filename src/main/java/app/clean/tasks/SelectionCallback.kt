package app.clean.tasks

import app.junk.executor.JunkRequest
import app.media.model.MediaItem

internal class SelectionCallback : JunkRequest.Callback2 {
    override fun onCleaned(totalSize: Long, items: List<MediaItem>) {
        // The result is not used here
    }
}
