/*
 * Shares exactly one selected media item through a system chooser, calling showTypeDialog with the
 * selection mode first. An empty selection is ignored, and more than one item only shows a toast.
 * An item with a uri is shared through that uri directly. Otherwise its path is shared as a file,
 * but only if the file exists, using a provider uri on API 24 and later or a plain file uri before
 * that.
 */
package app.selection.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import java.io.File
import share.files.provider.ShareFileProvider as SharedFileProvider
import app.toast.ToastUtil
import app.cleanup.selection.SelectionManager
import app.ui.util.showTypeDialog
import app.base.core.common.di.holder.AppComponentHolder
import app.protect.strings.codec.impl.StringDecoder
import stringguard.runtime.text.codec.StringCipher

class ShareItemListener(val fragment: ActionContext) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = SelectionManager.getInstance().selectedItems
        if (selected.isEmpty()) return
        // Only single-item sharing is supported, so a larger selection shows a toast and stops.
        if (selected.size > 1) {
            ToastUtil.showToastOnMain(StringDecoder.decode(byteArrayOf(), 16))
            return
        }

        val mediaItem = selected[0]
        if (mediaItem.uri != null) {
            showTypeDialog(fragment.viewModel.selectionMode)

            val uri = mediaItem.uri
            val shareIntent = Intent(StringCipher.decode(byteArrayOf(), 34)).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 151), uri)
                type = StringCipher.decode(byteArrayOf(), 167)
            }
            fragment.requireActivity().startActivity(Intent.createChooser(shareIntent, StringCipher.decode(byteArrayOf(), 183)))
        } else {
            // This runs before the existence check, so it is called even when the file is missing
            // and no chooser opens.
            showTypeDialog(fragment.viewModel.selectionMode)

            val context = fragment.requireActivity()
            val file = File(mediaItem.path)
            // A missing file ends the click with no toast and no chooser.
            if (file.exists()) {
                val shareIntent = Intent(StringCipher.decode(byteArrayOf(), 180)).apply {
                    // From API 24 on, the uri comes from the file provider, built with the
                    // application context and the decoded authority. Earlier versions wrap the
                    // path with Uri.fromFile.
                    val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        SharedFileProvider.getUriForFile(AppComponentHolder.baseAppComponent.context(),
                                StringCipher.decode(byteArrayOf(), 207), file)
                    } else {
                        Uri.fromFile(file)
                    }

                    putExtra(StringCipher.decode(byteArrayOf(), 37), uri)
                    type = StringCipher.decode(byteArrayOf(), 179)
                }

                // The chooser starts from the activity fetched above, while the uri was built with
                // the application context.
                context.startActivity(
                    Intent.createChooser(shareIntent, StringCipher.decode(byteArrayOf(), 123))
                )
            }
        }
    }
}
