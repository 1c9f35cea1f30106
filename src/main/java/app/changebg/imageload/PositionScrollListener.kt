/*
 * Scroll listener that keeps a horizontal image list and its tab bar in step with the host
 * activity. While host.isLoading is set, onScrollStateChanged finishes a pending jump to
 * host.index. While host.isEditing is set, onScrolled selects the tab of the type group whose
 * range in host.groupIndices holds the last visible position.
 */
package app.changebg.imageload

import StringDecoder.util.text.codec.StringDecoder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.gallery.KeyProvider as SpHelper
import app.background.edit.BackgroundEditActivity

class PositionScrollListener(private val host: BackgroundEditActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val hostRef = host
        if (hostRef.isLoading) {
            // Clearing the flag first makes each request run once; the off-screen branch sets it
            // again so the next state change can align the item.
            hostRef.isLoading = false
            /*
                                定位处理
                            */
            val layoutManager = host.layoutManager
            val index = host.index
            val firstVi = layoutManager.findFirstVisibleItemPosition()
            val lastVi = layoutManager.findLastVisibleItemPosition()

            //当要滚动的item在视口的上面
            if (index <= firstVi) {
                recyclerView.scrollToPosition(index)
            } else if (index <= lastVi) {
                //已经加载过了
                val view: View = recyclerView.getChildAt(index - firstVi)
                // Adapter position minus first visible gives the child index, because getChildAt
                // counts only attached views; index 7 with first visible 5 reads child 2.
                val left = view.left
                // Scrolling by the child's left offset brings its left edge to the list's left
                // edge.
                recyclerView.smoothScrollBy(left, 0) //滚动指定像素
            } else {
                // The target lies past the last visible item, so this only brings it on screen;
                // re-setting isLoading lets the next state change align it.
                recyclerView.scrollToPosition(index)
                host.index = index
                host.isLoading = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val hostRef = host
        if (hostRef.isEditing) {
            //当前索引
            val last = hostRef.layoutManager.findLastVisibleItemPosition()
            val layoutManager = host.layoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            //可见的类型map
            val m = host.groupIndices.filter {
                // Both bounds are strict: with ranges [0,4] and [4,9], position 4 matches neither,
                // so no tab moves.
                it.value[0] < last && it.value[1] > last
            }
            m.entries.forEach {
                SpHelper
                    .createKey()
                    .lookupKey(StringDecoder.decode(byteArrayOf(), 253) + it.key)
                host.binding.tabBar
                    .tabs
                    .setScrollPosition(it.key, 0.0f, true, true)
            }
        }
    }
}
