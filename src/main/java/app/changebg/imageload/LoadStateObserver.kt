package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.changebg.viewmodel.SegmentPortraitContinuation
import app.image.model.ImageItem
import app.util.LoadState
import kotlinx.coroutines.Dispatchers
import libcommon.binding.result.launch

class LoadStateObserver<T>(val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val result = t as LoadState<ImageItem>?
        if (result?.isSuccess() == true) {
            val data = result.data
            val viewModel = activity.getListViewModel()
            val path = data?.source!!
            viewModel.launch(Dispatchers.IO, block = SegmentPortraitContinuation(viewModel, path, null))
        }
    }
}
