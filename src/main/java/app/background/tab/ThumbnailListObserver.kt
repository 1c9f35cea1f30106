package app.background.tab

import androidx.lifecycle.Observer
import app.net.model.ImageInfo

class ThumbnailListObserver<T : Any?>(val owner: BackgroundTabFragment) : Observer<T> {
    override fun onChanged(data: T) {
        owner.adapter.OO0O0(data as List<ImageInfo?>?)
    }
}
