package app.clean.tasks

import app.junk.executor.JunkRequest
import app.media.model.MediaItem

internal class SelectionCallback : JunkRequest.Callback {
    override fun onResult(totalSize: Long, items: List<MediaItem>) {
        // The result is not used here
    }
}
