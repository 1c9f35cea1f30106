package app.cleanupx.gallery

import android.content.Intent
import android.net.Uri
import android.view.View
import java.io.File
import lqd.gallery.ui.RecycledActivity

/** Shares the files of the current tab's picked items (each record's title is its path, its url its type). */
class ShareClickListener(private val activity: RecycledActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val items = RecycledActivity.itemsForTab(activity)
        if (items.isEmpty()) return
        val uris = ArrayList(items.map { Uri.fromFile(File(it.title ?: "")) })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.type = items[0].url
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
