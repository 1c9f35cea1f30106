package app.junk.ui

import app.junk.executor.JunkRequest
import app.junk.executor.JunkTaskRunner as JunkTaskRunnerHolder
import app.media.model.MediaItem
import app.media.model.Record
import app.media.scan.JunkScanStep
import app.media.scan.UserAppsScanner

/**
 * Runs the junk-file scan (type 1) and then the APK-file scan (type 16).
 * Collects the children of every row of both results, junk files first,
 * hands them to [JunkViewModel.setItems] and returns `true`.
 */
internal suspend fun JunkViewModel.loadJunk(): Boolean {
    val items = mutableListOf<MediaItem>()
    var junkRecord = Record()
    var appsRecord = Record()

    JunkTaskRunnerHolder.getInstance().execute(
        request = JunkRequest(JunkRequest.Builder().apply {
            priority(1)
            items(arrayListOf(JunkScanStep()))
            callback = null
        }),
        onSuccess = { junkRecord = it },
    )
    JunkTaskRunnerHolder.getInstance().execute(
        request = JunkRequest(JunkRequest.Builder().apply {
            priority(16)
            items(arrayListOf(UserAppsScanner()))
            callback = null
        }),
        onSuccess = { appsRecord = it },
    )

    junkRecord.items?.forEach { row ->
        row.children?.let { items.addAll(it) }
    }
    appsRecord.items?.forEach { row ->
        row.children?.let { items.addAll(it) }
    }

    setItems(items)
    return true
}
