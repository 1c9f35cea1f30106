/*
 * Keeps the host fragment's current position and bottom bar in step with the pager. Selecting a
 * page stores its position; a DownloadRequest item shows the bar, binds the item and title, then
 * shows cached text or refreshes play state, while any other item hides the bar and pauses
 * playback. When a page settles on a DownloadRequest, the list is scrolled and the item rebound on
 * the next layout pass.
 */
package app.gallery.picker

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.ViewTreeObserver
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.common.text.codec.StringDecoder
import app.gallery.picker.AudioFragment as WallpaperDetailFragment
import app.image.gallery.KeyProvider
import app.image.model.DownloadRequest
import app.wallpaper.popup.PagerCallback

class WallpaperPageCallback(val host: WallpaperDetailFragment) : PagerCallback {

    override fun onPageSelected(position: Int, fromUser: Boolean) {
        KeyProvider.createKey().log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 112) + position)

        // Stored first because onPageSettled and the layout listener read host.position rather
        // than an argument.
        host.position = position
        if (host.dataList[position] is DownloadRequest) {
            host.binding.bottomBar.isVisible = true
            WallpaperDetailFragment.bindItem(host, position)
            host.binding.title.text = (host.dataList[position] as DownloadRequest).coverUrl
            if ((host.dataList[position] as DownloadRequest).cached) {
                host.binding.bottomBar.setContentText(StringDecoder.decodeString(byteArrayOf(), 56))
                host.binding.bottomBar.setPlayImgVisible(false)
            } else {
                //检测下载状态
                host.updatePlayState()
            }
        } else {
            // isInvisible keeps the bar's layout space, whereas isVisible set to false would
            // collapse it.
            host.binding.bottomBar.isInvisible = true
            host.detailViewModel.pause()
        }
    }

    override fun onPageSettled() {
        KeyProvider.createKey().log(
            oOOOoOo0.o0OoOOoO(
                byteArrayOf(),
                10
            )
        )

        if (host.dataList[host.position] is DownloadRequest) {
            host.binding.recyclerView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The position is read again once the layout has settled
                        host.binding.recyclerView.scrollToPosition(host.position)
                        KeyProvider.createKey().log(StringDecoder.decodeString(byteArrayOf(), 242) + host.position)
                        WallpaperDetailFragment.bindItem(host, host.position)
                        // The listener removes itself so it acts only on the first layout pass
                        // after settling.
                        host.binding.recyclerView.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    /**
     * Only logs the drag state; no other action is taken.
     */
    override fun onPageDragged(dragging: Boolean, state: Int) {
        KeyProvider.createKey().log(StringDecoder.decodeString(byteArrayOf(), 198) + state)
    }
}
