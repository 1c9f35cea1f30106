package app.status

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.GalleryAdapter
import app.cleanup.adapter2.PreviewAdapter
import app.cleanup.albumguide.AlbumDialogFragment
import app.cleanup.ui3.CleanupListObserver
import app.cleanup.ui3.ItemClickHandler
import app.cleanup.ui3.ItemSelectAction
import app.cleanup.ui3.ItemSelectFunction
import app.cleanup.ui3.NavigateClickAction
import app.cleanup.ui3.OpenFragmentClickListener
import app.cleanup.ui3.PagedScrollListener
import app.cleanup.ui3.ResetStateTask
import app.cleanup.ui3.ResultDispatcher
import app.cleanup.ui3.ScrollSyncListener
import app.cleanup.ui3.databinding.ActivityGalleryBinding
import app.event.Event
import app.event.EventBus
import app.gallery.job.recycled.MediaDeleteAction
import app.gallery.repository.GalleryRepository
import app.model2.PageInfo
import cn.ancandroidwak.hxbctsclean.R
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The gallery browser: one album's photos and videos in a pager over a thumbnail strip that scroll together, an
 * album picker, and a button that moves the shown item to the recycle bin (with the freed size below).
 */
class BrowseActivity : AppCompatActivity() {

    /** Which list the user is scrolling, so that only the other one follows. */
    enum class ScrollSource { NONE, DRAG, LIST }

    enum class State { IDLE, SELECTING }

    lateinit var binding: ActivityGalleryBinding

    val repository = GalleryRepository()

    /** The shown album's items. */
    val entries = ArrayList<PageInfo>()

    /** The items moved to the recycle bin here. */
    val selected = ArrayList<PageInfo>()

    /** The thumbnail strip's adapter; its selected position is the item shown in the pager. */
    val pageAdapter = PageAdapter()

    private val previewAdapter = MultiTypeAdapter()

    private val snapHelper = PagerSnapHelper()

    var albumDialog: AlbumDialogFragment? = null

    var resultDispatcher: ResultDispatcher? = null

    var scrollSource = ScrollSource.NONE

    var state = State.IDLE

    /** The album's name, shown as the title. */
    var previewPath: String by TextSetter(null, "", this)

    /** The media type of the album (photos, videos or both). */
    var sourceUri: String = ""

    /** The album's bucket id; Int.MIN_VALUE for all albums. */
    var previewUri: String = Int.MIN_VALUE.toString()

    class PageAdapter : MultiTypeAdapter() {
        var selectedPosition = 0
    }

    fun photoAdapter(): MultiTypeAdapter = pageAdapter

    fun videoAdapter(): MultiTypeAdapter = previewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cleanupx_activity_gallery)

        pageAdapter.register(PageInfo::class.java, GalleryAdapter().apply { itemClickListener = ItemClickHandler(this@BrowseActivity) })
        previewAdapter.register(PageInfo::class.java, PreviewAdapter())
        binding.horizontalList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.horizontalList.adapter = pageAdapter
        binding.syncedView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.syncedView.adapter = previewAdapter
        snapHelper.attachToRecyclerView(binding.syncedView)

        // A thumbnail is 72dp wide and a page is as wide as the screen: each list follows the other at that ratio
        val ratio = resources.displayMetrics.widthPixels / (72 * resources.displayMetrics.density)
        binding.syncedView.addOnScrollListener(PagedScrollListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = ratio }, Ref.FloatRef()))
        binding.horizontalList.addOnScrollListener(ScrollSyncListener(this, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef()))
        binding.syncedView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollSource == ScrollSource.DRAG) {
                    val view = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                    ItemSelectFunction(this@BrowseActivity).invoke(recyclerView.getChildAdapterPosition(view))
                }
            }
        })

        binding.albumView.setOnClickListener(OpenFragmentClickListener(this))
        binding.recycleView.setOnClickListener { NavigateClickAction.invoke(it) }
        binding.removeView.setOnClickListener { removeShownItem() }

        val bucketObserver = CleanupListObserver(this)
        repository.bucketList.observe(this) { buckets -> buckets?.let { bucketObserver.onChanged(it.toMutableList()) } }
        repository.mediaItems.observe(this) { items ->
            entries.clear()
            entries.addAll(items)
            photoAdapter().items = entries
            videoAdapter().items = entries
            photoAdapter().notifyDataSetChanged()
            videoAdapter().notifyDataSetChanged()
            pageAdapter.selectedPosition = 0
            refreshPreview()
        }
        lifecycleScope.launch { repository.getBuckets(this@BrowseActivity) }
        refreshState()
    }

    /** Loads the chosen album's items. */
    fun refreshState() {
        lifecycleScope.launch { repository.getMediaData(this@BrowseActivity, previewUri, 0, PAGE_SIZE, sourceUri) }
    }

    /** Keeps the selection inside the list after an item left it. */
    fun refreshAll() {
        if (pageAdapter.selectedPosition >= entries.size) {
            pageAdapter.selectedPosition = entries.size - 1
        }
    }

    /** Shows the selected item again in both lists. */
    fun refreshPreview() {
        selectPage(pageAdapter.selectedPosition)
    }

    fun selectPage(page: PageInfo) = selectPage(entries.indexOf(page))

    fun selectPage(position: Int) {
        if (position !in entries.indices) return
        state = State.SELECTING
        scrollSource = ScrollSource.NONE
        val previous = pageAdapter.selectedPosition
        pageAdapter.selectedPosition = position
        if (previous in entries.indices) pageAdapter.notifyItemChanged(previous)
        pageAdapter.notifyItemChanged(position)
        binding.syncedView.scrollToPosition(position)
        binding.horizontalList.scrollToPosition(position)
        binding.syncedView.post { ResetStateTask(this).invoke() }
    }

    /** Moves the shown item to the recycle bin: its file is backed up, then deleted from the media store. */
    fun removeShownItem() {
        val item = entries.getOrNull(pageAdapter.selectedPosition) ?: return
        EventBus.getInstance().post(MediaDeleteAction(Event.Payload(item), this, ItemSelectAction(this, item)))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultDispatcher?.dispatch(requestCode, resultCode)
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
