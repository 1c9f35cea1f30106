/*
 * Hosts the junk-cleanup header: it builds a header view, binds it to one junk scan task with id
 * 1, and starts or reuses a scan once storage permission is confirmed. bindData creates the
 * presenter, observes the task's progress and calls checkPermissionAndScan, whose result callback
 * switches the header between the permission guide and the scanning display. The header's actions
 * read the shared scanResult and state fields and pass data to other pages through the DataHolder
 * singleton. onResume repeats the permission check while resumeScanPending is set, and
 * onDestroyView drops task 1 from the manager.
 */
package app.cleanup.databinding

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.cleanup.base.res.AppResources
import app.ui.base.vm.BaseVmFragment
import app.cleanup.common.clean.page.entry.CleanPageLauncher
import app.cleanup.common.permission.PermissionRequester
import app.cleanup.core.junk.JunkCategory
import app.cleanup.core.junk.JunkFile
import app.cleanup.core.junk.JunkScanState
import app.cleanup.core.junk.JunkSummary
import app.cleanup.core.junk.ResultCallback
import app.cleanup.core.util.CleanupLogger.logD
import app.cleanup.core.task.JunkTask
import app.cleanup.core.task.JunkTaskConfig
import app.cleanup.core.task.TaskResultJob
import app.cleanup.core.task.filter.cache.CacheJunkFilter
import app.cleanup.core.task.manager.JunkTaskManager
import app.cleanup.core.util.BackgroundTasks
import app.cleanup.core.util.CleanupLogger
import app.cleanup.core.util.StoragePermissions
import app.cleanup.databinding.action.HeaderActionListener
import app.cleanup.databinding.binding.CleanupFragmentHeaderContainerBinding
import app.cleanup.databinding.header.view.CleanupHeaderView
import app.download.item.CleanupHeader as DefaultCleanupHeaderView
import app.cleanup.kit.ext.Navigator
import app.navigation.router.onThrottledClick
import app.guard.invoke.bridge.IndirectCalls
import app.guard.text.codec.impl.StringCipher
import app.base.core.common.di.holder.AppComponentHolder as ComponentHolder
import app.shared.lib.core.base.holder.DataHolder
import app.cache.storage.EventBus as EventTracker
import java.util.function.Consumer
import kotlinx.coroutines.launch
import runtime.strings.codec.alt.StringDecoder

/**
 * 垃圾清理主界面 Fragment
 * <p>
 * 负责头部视图的渲染、扫描任务的绑定及存储权限检查。
 * </p>
 */
open class StorageCleanFragment : BaseVmFragment<EventViewModel, CleanupFragmentHeaderContainerBinding>() {

    /**
     * 处理头部视图的用户操作：权限申请、查看详情、清理与停止扫描。
     */
    val callback: HeaderActionListener = object : HeaderActionListener {
        // Any result from this request is handled by the consumer built in
        // requestStoragePermission.
        override fun onRequestPermission() {
            /* 申请存储权限 */
            requestStoragePermission()
        }

        // Acts only when state is 102 or 105; state starts at -1, so this does nothing until state
        // holds one of those codes.
        override fun onViewDetails() {
            /* 汇总扫描分类并跳转详情页 */
            if (state == 102 || state == 105) {
                // Copies the categories into a new list, so a null scanResult or summary still
                // passes an empty list to the details page.
                val list = ArrayList<JunkCategory>()
                val categories = scanResult?.summary?.categories
                if (categories != null) {
                    for (category in categories) {
                        list.add(category)
                    }
                }
                val activity = requireActivity()
                // DataHolder is created lazily on first use and kept as a singleton, so the page
                // that is opened can read the list from the same instance.
                if (DataHolder.instance == null) {
                    DataHolder.instance = DataHolder()
                }
                val holder = DataHolder.instance
                holder!!.put(StringCipher.decode(byteArrayOf(), 236), list)
                Navigator.open(activity, StringCipher.decode(byteArrayOf(), 172))
            }
        }

        // Checks permission again before cleaning, because access may have been revoked after the
        // scan; without it, the user is asked for permission instead of the clean page opening.
        override fun onCleanClick() {
            if (state == 102 || state == 105) {
                val context = requireContext()
                val granted: Boolean
                if (StoragePermissions.useAllFilesAccess()) {
                    granted = StoragePermissions.hasAllFilesAccess(context)
                } else {
                    granted = ContextCompat.checkSelfPermission(context, StringCipher.decode(byteArrayOf(), 206)) == 0
                }
                if (!granted) {
                    requestStoragePermission()
                } else {
                    /* 汇总待清理文件及总大小 */
                    val files = ArrayList<JunkFile>()
                    // Sums category sizes while gathering files; for example, categories of 300
                    // and 200 bytes give 500. Categories with a null file list add to the size but
                    // no files. With no summary, the total is 0, which still passes the check
                    // below.
                    var totalSize = 0L
                    val categories = scanResult?.summary?.categories
                    if (categories != null) {
                        for (category in categories) {
                            totalSize += category.size
                            val categoryFiles = category.files
                            if (categoryFiles != null) {
                                files.addAll(categoryFiles)
                            }
                        }
                    }
                    if (totalSize >= 0L) {
                        val activity = requireActivity()
                        if (DataHolder.instance == null) {
                            DataHolder.instance = DataHolder()
                        }
                        val holder = DataHolder.instance
                        holder!!.put(StringCipher.decode(byteArrayOf(), 71), files)
                        CleanPageLauncher.getInstance().open(activity, 10)
                    }
                }
            }
        }

        // Clears the task's running flag only while state is 100 or 101; the task itself is not
        // removed from the manager.
        override fun stop() {
            /* 终止扫描任务 */
            if (state == 101 || state == 100) {
                scanJob?.running?.set(false)
            }
        }
    }

    /**
     * 垃圾文件扫描任务。
     */
    var scanJob: JunkTask? = null

    /**
     * Data source for the details and clean actions; when it is null, both actions pass empty
     * lists.
     */
    var scanResult: JunkScanState? = null

    /** <p>缺少存储权限时置位，回到前台后重新检查权限并扫描。</p> */
    var resumeScanPending = false
    /**
     * Must be assigned in bindData before checkPermissionAndScan runs, because its result callback
     * and the permission consumer both call it.
     */
    lateinit var presenter: CleanupHeaderView

    /** <p>当前扫描状态码。</p> */
    var state = -1

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 76)
        }
    }

    /**
     * Open, so subclasses can supply a different header; the default is given the shared callback
     * so its buttons route to the actions above.
     */
    open fun createPresenter(): CleanupHeaderView {
        val activity = requireActivity()
        return DefaultCleanupHeaderView(activity, callback)
    }

    /**
     * On grant, the task rescans and the header shows scanning; on denial, nothing changes here,
     * and resumeScanPending still triggers a recheck on resume.
     */
    fun requestStoragePermission() {
        val activity = requireActivity()
        val onResult = Consumer<Boolean> { granted ->
            if (granted) {
                scanJob?.rescan()
                presenter.showScanning()
            }
        }
        PermissionRequester.request(activity, StringDecoder.decode(byteArrayOf(), 31), onResult)
    }

    override fun createViewModel(): EventViewModel {
        // Scoped to the activity, so the fragment shares one EventViewModel with the activity and
        // its other fragments.
        val eventViewModel = ViewModelProvider(requireActivity()).get(EventViewModel::class.java)
        return eventViewModel
    }

    override fun getLayoutId(): Int = LayoutIds.cleanup_fragment_header_container

    override fun onSetupContent() {
        // Reuses task 1 if the manager still holds it; otherwise it builds a new task with id 1, a
        // single CacheJunkFilter and no listener. The new task is registered in the manager only
        // when a scan is started or a cached summary is applied.
        val job = JunkTaskManager.getInstance().tasks[1]
        if (job != null) {
            scanJob = job
        } else {
            val filters = ArrayList<CacheJunkFilter>()
            filters.add(CacheJunkFilter())
            val config = JunkTaskConfig()
            config.setId(1)
            config.setFilters(filters)
            config.listener = null
            scanJob = JunkTask(config)
        }
    }

    override fun bindData() {
        // Clears the container first, so binding again does not stack a second header view.
        binding.cleanupContainer.removeAllViews()

        // 创建头部视图并加入容器
        presenter = createPresenter()
        val root = binding.cleanupContainer
        root.addView(presenter.contentView)

        // Progress updates go to TaskProgressObserver and are tied to this fragment's lifecycle.
        scanJob?.let { job ->
            job.progress?.observe(this, TaskProgressObserver(this))
        }

        // 检查权限并开始扫描
        checkPermissionAndScan()

        val iconView = binding.iconView
        // Sends a tracking event through IndirectCalls with the same source value, then navigates
        // to another page.
        iconView.onThrottledClick {
            val source = StringDecoder.decode(byteArrayOf(), 131)
            val params = IndirectCalls.newParams(byteArrayOf(), 13, source)
            params.put(StringDecoder.decode(byteArrayOf(), 57), source)
            IndirectCalls.callWith(byteArrayOf(), 249, EventTracker, params)
            val context = requireContext()
            Navigator.openFrom(context, StringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 88))
        }

        val titleViewTemp = binding.titleView
        val titleColor = ResourcesCompat.getColor(AppResources.get(), ColorIds.app_name_color, null)
        titleViewTemp.setTextColor(titleColor)

        // 按头部高度（dp）设置占位视图高度
        val sizeView = binding.sizeView
        // Converts the dp height to pixels with rounding; for example, 56 dp at density 2.75 gives
        // 154 + 0.5, which truncates to 154 px. With the default of 0 dp, the result is 0 px.
        val layoutParams = sizeView.layoutParams
        if (layoutParams != null) {
            val headerHeightDp = getHeaderHeightDp()
            val resources = ComponentHolder.baseAppComponent.context().resources
            layoutParams.height = (headerHeightDp * IndirectCalls.metricsOf(byteArrayOf(), 178, resources).density + 0.5f).toInt()
            val sizeViewTemp = binding.sizeView
            sizeViewTemp.layoutParams = layoutParams
        }

        val layoutRoot = binding.layoutRoot
        val layoutParams2 = layoutRoot.layoutParams
        if (layoutParams2 != null) {
            val resources = ComponentHolder.baseAppComponent.context().resources
            // The density is multiplied by 0.0f, so this always gives 0.5, which truncates to a
            // height of 0 px.
            layoutParams2.height = (IndirectCalls.metricsOf(byteArrayOf(), 178, resources).density * 0.0f + 0.5f).toInt()
            val layoutRootTemp = binding.layoutRoot
            layoutRootTemp.layoutParams = layoutParams2
        }
    }

    /**
     * Permission is checked here as well as in onCleanClick, using all-files access where
     * StoragePermissions requires it and the runtime permission otherwise.
     */
    fun checkPermissionAndScan() {
        val eventViewModel = viewModel
        val activity = requireActivity()
        // 结果码 1：缺少存储权限；2：复用已有扫描结果；其他：重新开始扫描
        val resultCallback = object : ResultCallback<Int?, JunkSummary?> {
            override fun onResult(code: Int?, summary: JunkSummary?) {
                // A null code matches neither 1 nor 2, so it falls through to starting a new scan.
                if (code != 1) {
                    if (code != 2) {
                        resumeScanPending = false
                        CleanupLogger.logD(StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 26))
                        val job = scanJob
                        if (job != null) {
                            JunkTaskManager.getInstance().start(job)
                        }
                        presenter.showScanning()
                    } else {
                        resumeScanPending = false
                        CleanupLogger.logD(StringCipher.decode(byteArrayOf(), 143), StringCipher.decode(byteArrayOf(), 84))
                        val job = scanJob
                        if (job != null) {
                            val manager = JunkTaskManager.getInstance()
                            // If the manager already holds a task with this id, the cached summary
                            // goes to that task. Otherwise it goes to this fragment's task, which
                            // is then registered so later lookups find it.
                            val existing = manager.tasks[job.id]
                            if (existing != null) {
                                BackgroundTasks.execute(TaskResultJob(existing, summary, null))
                            } else {
                                BackgroundTasks.execute(TaskResultJob(job, summary, null))
                                manager.tasks[job.id] = job
                            }
                        }
                        presenter.showScanning()
                    }
                } else {
                    // Marks a recheck for onResume, for example after the user returns from
                    // granting access in settings.
                    resumeScanPending = true
                    presenter.showPermissionGuide()
                    viewModel.updateState(1)
                }
            }
        }
        val granted: Boolean
        // A result of 0 from checkSelfPermission means PERMISSION_GRANTED.
        if (StoragePermissions.useAllFilesAccess()) {
            granted = StoragePermissions.hasAllFilesAccess(activity)
        } else {
            granted = ContextCompat.checkSelfPermission(activity, StringCipher.decode(byteArrayOf(), 206)) == 0
        }
        if (granted) {
            StringDecoder.scopeOf(eventViewModel).launch(block = ScanSummaryJob(resultCallback, null))
        } else {
            // Without permission the callback runs at once on the calling thread, so the
            // permission guide appears without launching ScanSummaryJob.
            resultCallback.onResult(1, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing task 1 makes onSetupContent build a fresh task the next time the view is
        // created.
        JunkTaskManager.getInstance().tasks.remove(1)
    }

    override fun onResume() {
        super.onResume()
        // Every result except code 1 clears the flag, so the check repeats only while permission
        // is still missing.
        if (resumeScanPending) {
            checkPermissionAndScan()
        }
    }

    override fun initObservers() {}

    /**
     * Subclasses override this to reserve header space; the default 0 dp leaves sizeView at 0 px.
     */
    open fun getHeaderHeightDp(): Float = 0.0f
}
