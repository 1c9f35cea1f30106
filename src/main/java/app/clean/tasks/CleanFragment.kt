package app.clean.tasks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.utils.format.FileSizeFormatter
import app.cleanup.recommend.ui.CleanupHeaderHolder
import app.cleanup.recommend.ui.CleanupSectionView
import app.clean.tasks.databinding.CleanFragmentBinding
import app.junk.executor.JunkRequest
import app.junk.executor.JunkTaskRunner
import app.junk.executor.scanner.core.AppDataJunkScanner
import app.media.model.Config
import app.media.model.MediaItem
import app.model.records.SearchOptions
import app.model.records.Url2
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The WeChat (page type 2) / QQ (page type 4) junk clean page: scans the chat app's folder, lists the junk it found by
 * kind in a [CleanupSectionView], keeps the ticked kinds and their size, and cleans them through the app's clean scene.
 */
@Route(path = "/cl/fragment/tencent_clean")
class CleanFragment : BaseVmFragment<CleanFragment.CleanViewModel, CleanFragmentBinding>() {

    /** 2: WeChat, 4: QQ (the argument [ARG_PAGE_TYPE]). */
    var pageType = 2

    /** The files to clean, gathered from the ticked kinds when the clean button is pressed. */
    val items = ArrayList<MediaItem>()

    /** The scan header: it shows the scan's progress and the result once the scan is done. */
    lateinit var holder: CleanupHeaderHolder

    private var listPresenter: CleanupSectionView? = null

    var request: JunkRequest? = null

    fun requireListPresenter(): CleanupSectionView =
        listPresenter ?: throw IllegalStateException("CleanFragment $this has no list yet")

    override fun createViewModel(): CleanViewModel = ViewModelProvider(this).get(CleanViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.cleanup_tencent_clean_fragment

    override fun onSetupContent() {
        pageType = arguments?.getInt(ARG_PAGE_TYPE, 2) ?: 2
    }

    override fun bindData() {
        holder = CleanupHeaderHolder(requireContext(), pageType, ResultVisibilityAction(this))
        (binding.root as ViewGroup).addView(holder.rootView, 0)
        val presenter = CleanupSectionView(requireContext(), CleanRequestAction(this), SelectItemAction(this), NavigationHandler(this))
        presenter.sectionType = pageType
        presenter.sectionAdapter = Url2()
        listPresenter = presenter
        binding.resultLayout.addView(presenter.rootView)
        viewModel.updater.observe(viewLifecycleOwner, CleanStateObserver<SearchOptions>(this))

        val scanner = AppDataJunkScanner(if (pageType == 4) QQ_PACKAGE else WECHAT_PACKAGE)
        val junkRequest = JunkRequest(JunkRequest.Builder().priority(pageType).items(listOf(scanner)).apply {
            callback = SelectionCallback()
        })
        request = junkRequest
        JunkTaskRunner.getInstance().register(junkRequest)
        junkRequest.configs.observe(viewLifecycleOwner, SectionsObserver<Config>(this))
        junkRequest.scan()
    }

    /** The page's selection: [SearchOptions.minValue] the size of all junk found, maxValue the ticked size, tags the ticked kinds. */
    class CleanViewModel : EventViewModel() {
        val searchOptions = SearchOptions(tags = ArrayList())
        val updater = Updater()
    }

    /** Tells the page's observers of a changed selection. */
    class Updater : MutableLiveData<SearchOptions>() {
        fun update(options: SearchOptions) {
            value = options
        }
    }

    companion object {
        const val ARG_PAGE_TYPE = "pageType"
        const val EVENT_SELECT_CHANGE = 1
        const val WECHAT_PACKAGE = "com.tencent.mm"
        const val QQ_PACKAGE = "com.tencent.mobileqq"

        @JvmStatic
        fun requireListPresenter(host: CleanFragment): CleanupSectionView = host.requireListPresenter()
    }
}
