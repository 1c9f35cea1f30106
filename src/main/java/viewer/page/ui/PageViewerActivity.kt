package viewer.page.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.gallery.databinding.ListBinding
import cn.ancandroidwak.hxbctsclean.R

/**
 * The page viewer as far as its listeners in app/gallery/ui show it (next page, toolbar scroll, close): a list of
 * pages, the current position and how the list is being scrolled. The screen itself is not in the tree.
 */
open class PageViewerActivity : AppCompatActivity() {

    enum class ScrollMode { BUTTON, DRAGGING }

    var position = 0

    var scrollMode = ScrollMode.BUTTON

    private lateinit var binding: ListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.gallery_page_list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    fun getViewBinding(): ViewDataBinding = binding

    /** The page the list shows now. */
    val pageTracker = PageTracker()

    inner class PageTracker {
        val currentPosition: Int
            get() = (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: position
    }
}
