/*
 * Watches a load-state stream and, for each non-null state, starts portrait segmentation of the
 * contained image's path on the IO dispatcher.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.changebg.viewmodel.segmentPortraitPic
import app.image.model.ImageItem
import app.core.event.Event as LoadState
import kotlinx.coroutines.Dispatchers
import libcommon.binding.result.launch

class LoadStateObserver<T>(val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val result = t as LoadState<ImageItem>?
        if (result != null) {
            val data = result.content
            val viewModel = activity.listViewModel
            // A missing path throws here, before any work is launched.
            val path = data.path!!
            viewModel.launch(Dispatchers.IO) { viewModel.segmentPortraitPic(path) }
        }
    }
}
