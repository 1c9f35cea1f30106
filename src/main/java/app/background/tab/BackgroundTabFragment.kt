/*
 * Shows one category of background items in a two-column staggered grid and opens a detail route
 * when an item is tapped. initView reads the category id from the arguments. It then hooks the
 * activity-scoped ChangeBgMainViewModel and the fragment-scoped ChangeBgViewModel to
 * TabHostObserver and ThumbnailListObserver, and hands the shared items list to the adapter. Glide
 * image requests are paused while the grid scrolls and resumed when it stops.
 */
package app.background.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.camera.feature.background.databinding.BackgroundTabBinding
import androidx.lifecycle.ViewModel
import app.camera.feature.base.page.DataBindingFragment
import app.camera.feature.core.adapter.BackgroundItemAdapter
import app.guide.overlay.SpacingItemDecoration
import app.guide.data.AnalyticsTracker as ClickFeedback
import app.image.gallery.KeyProvider as Logger
import app.image.model.AccountInfo as BackgroundModel
import app.camera.result2.ChangeBgMainViewModel
import app.camera.result2.ResultGridBuilder as ChangeBgViewModel
import app.cache.storage.EventBus as ChangeBgEventBus
import app.util.text.codec.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import guard.text.strings.cipher.StringCipher

class BackgroundTabFragment : DataBindingFragment() {


    /**
     * The adapter gets this same list instance at construction, so changes made to it show up in
     * the grid.
     */
    private var items: MutableList<BackgroundModel> = mutableListOf()

    /**
     * Scoped to this fragment and built by NewInstanceFactory, so ChangeBgViewModel must have a
     * no-argument constructor. createViewModel hands it to the base class.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment of that activity shares this instance. The first
     * access needs the fragment to be attached, or requireActivity throws.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Assigned in initView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BackgroundItemAdapter

    private var categoryId: String? = ""

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 143)
        }
    }

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return BackgroundTabBinding.inflate(inflater, container, false)
    }


    override fun initData() {

    }
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化数据或监听
        categoryId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 177))
        // Throws NullPointerException when the fragment was created without this argument, so
        // callers must always supply it.
        val id = categoryId!!
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 130) + id)
        activityViewModel.selectedBg.observe(this, TabHostObserver<Any>(this, id))
        viewModel.resultsLiveData.observe(this, ThumbnailListObserver(this))

        adapter = BackgroundItemAdapter(items)
        (binding as BackgroundTabBinding).recyclerView.apply {
            adapter = this@BackgroundTabFragment.adapter
            // Two vertical spans, so items of different heights stack independently in each
            // column.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            // The count check keeps a second initView on the same RecyclerView from stacking the
            // spacing decoration twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(10))
            }
            // 停止滚动时恢复图片加载，滚动中暂停
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state resumes loading. Dragging and settling both pause it.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@BackgroundTabFragment?.let {
                            Glide.with(it).resumeRequests()
                            Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 197))
                        }
                    } else {
                        this@BackgroundTabFragment?.let {
                            Glide.with(it).pauseRequests()
                            Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 100))
                        }
                    }
                }
            })
        }


        // The tapped position and the full current result list are sent together, so the
        // destination can index into the list.
        adapter.setOnItemClickListener { adapter, view, position ->
            ClickFeedback.trackClick()
            // The category id is forced non-null again here, which holds because initView already
            // threw if it was missing.
            ChangeBgEventBus.dispatch(
                StringDecoder.decode(byteArrayOf(), 178),
                mapOf(StringCipher.decode(byteArrayOf(), 86) to categoryId!!)
            )
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 229))
                .withInt(StringCipher.decode(byteArrayOf(), 30), position)
                .withParcelableArrayList(
                    StringDecoder.decode(byteArrayOf(), 67),
                    viewModel.resultsLiveData.value as ArrayList<BackgroundModel>)
                .navigation()
        }
    }

    override fun onCreateBinding() {

    }

    /**
     * Adds no teardown beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
