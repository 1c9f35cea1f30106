package app.changebg.imageload

import StringDecoder.util.text.codec.StringDecoder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.changebg.module.data.prefs.SpHelper
import app.background.edit.BackgroundEditActivity

class PositionScrollListener(private val host: BackgroundEditActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val hostRef = host
        if (hostRef.isLoading) {
            hostRef.isLoading = false
            /*
                                定位处理
                            */
            val layoutManager = host.layoutManager
            val index = host.index
            val firstVi = layoutManager.firstVisiblePosition()
            val lastVi = layoutManager.lastVisiblePosition()

            //当要滚动的item在视口的上面
            if (index <= firstVi) {
                recyclerView.scrollToPosition(index)
            } else if (index <= lastVi) {
                //已经加载过了
                val view: View = recyclerView.getChildAt(index - firstVi)
                val left = view.left
                recyclerView.smoothScrollBy(0, left) //滚动指定像素
            } else {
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
            val last = hostRef.layoutManagerLazy.value.lastVisiblePosition()
            val layoutManager = host.layoutManager
            val first = layoutManager.firstVisiblePosition()
            //可见的类型map
            val m = host.groupIndices.filter {
                it.value[0] < last && it.value[1] > last
            }
            m.entries.forEach {
                SpHelper
                    .createKey()
                    .lookupKey(StringDecoder.decode(byteArrayOf(), 253) + it.key)
                host.binding.editorPanel
                    .layerView
                    .updateLayer(it.key, 0.0f, true, true)
            }
        }
    }
}
