/*
 * Shows a processed camera result with a horizontal strip of template items beneath it. When
 * MagicItemManager posts a result carrying a bitmap, the fragment stores it, shows a blurred
 * preview, rebuilds the templates and submits a processing request through the view model. The
 * view model's picResult then delivers a Base64 image that replaces the preview. The templateItems
 * list is shared state: whichever entry has isPreloaded true counts as the current selection for
 * the click, share, picResult and submit paths. magicAdapter is lateinit and used inside the
 * manager observer, so it must be assigned before that observer first runs.
 */
package app.magic.camera.result

import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.bridge.event.ActionSheet as ReqCartoonPicContinuation
import app.camera.result2.reqCartoonPic
import app.camera.result2.reqSwapGender
import app.camera.dispatch.MagicItemManager
import com.app.camera.base.anim.animateIn
import com.app.camera.base.fragment.BaseResultFragment
import com.app.camera.base.fragment.BaseViewModel
import app.award.dialog.AwardDialogHelper
import app.magic.camera.result.ToastInitializer
import app.router.EventLogger
import app.camera.dispatch.GuideType
import app.image.model.ImageItem
import app.download.progress.events.LoadingDialogFragment
import app.guide.data.AnalyticsTracker
import app.camera.result2.MagicCameraResultViewModel
import com.app.camera.magic.R
import com.app.camera.magic.databinding.MagicFragmentResultBinding
import app.imageload.result.BitmapResult as TemplateItem
import com.app.camera.magic.process.BlurProcessor
import app.camera.result.ResultItemFactory as ResultFactory
import app.magic.adapter.BannerPresenter as MagicResultAdapter
import app.ui.dialog.TipsDialogFragment
import app.toast.ui.ToastDialogFragment
import com.bumptech.glide.Glide
import app.ui.dialog.ticket.DialogHelper
import app.cache.storage.AppInitializer
import app.cache.storage.EventBus as StatReporter
import app.cache.storage.AppInitializer as FeatureSwitch
import com.tencent.mmkv.MMKV
import com.text.codec.core.decode.StringCodec
import com.text.inline.core.helper.InlineHelper

import kotlinx.coroutines.Dispatchers

@Route(path = "/magic/camera/result")
class CameraResultFragment : BaseResultFragment<MagicFragmentResultBinding>() {
    /**
     * Set only from a MagicItemManager result that has a bitmap; while null, submitResult sends an
     * empty path and GuideType.NONE.
     */
    var imageItem: ImageItem? = null
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Rebuilt from imageItem by ResultFactory; at most one entry should carry isPreloaded, and the
     * click handler keeps it that way.
     */
    var templateItems: MutableList<TemplateItem> = mutableListOf()
    private lateinit var magicAdapter: MagicResultAdapter
    /**
     * Index of the last clicked template; it stays 1 until the first click.
     */
    var selectedPosition = 1

    val presenter: AwardDialogHelper by lazy { AwardDialogHelper(this) }

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, scoped to this
     * fragment.
     */
    val viewModel: MagicCameraResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicCameraResultViewModel::class.java)
    }

    /**
     * 初始化.
     */
    override fun initView() {
        AnalyticsTracker.trackPageShow()
        EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 56))
        AppInitializer.getInstance().isEnabledAndLog()
        if (FeatureSwitch.isEnabledAndLog()) {
            binding.content.retryButton.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)
        } else {
            binding.content.retryButton.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 78)
        }
        binding.content.retryButton.animateIn(this, 1f, 1.3f, 800)
        // Acts only when both the result and its bitmap are non-null; anything else is ignored
        // without touching the UI.
        MagicItemManager.listeners.observe(this) { result ->
            if (result != null) {
                val item = result.content
                item.bitmap?.let { _ ->
                    imageItem = item
                    showResultImage(item.bitmap)
                    templateItems = ResultFactory.createItems(imageItem)
                    magicAdapter.setList(templateItems)
                    binding.content.title.text = result.content.type.label
                    // Reads the flag with default false, so the confirm dialog appears whenever
                    // the key is absent; nothing in this class writes that key.
                    if (!kv.decodeBool(oOOOoOo0.o0OoOOoO(byteArrayOf(), 232), false)) {
                        showConfirmDialog(StringCodec.decode(byteArrayOf(), 30)) { }
                    }
                    // Submits only after templateItems is rebuilt, because submitResult reads the
                    // timestamp from the flagged template.
                    submitResult()
                }
            }
        }
        binding.content.backButton.setOnClickListener {
            showTipFragment()
        }
        // imageItem is usually still null here; the observer above rebuilds the list once a result
        // arrives.
        templateItems = ResultFactory.createItems(imageItem)
        magicAdapter = MagicResultAdapter(templateItems)
        binding.content.recyclerView.let { rv ->
            rv.adapter = magicAdapter
            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Moves the single isPreloaded flag to the clicked row: the first flagged item is cleared
        // before the new one is set. Example: the flag sits on item 2 and item 4 is clicked, so
        // item 2 becomes false and item 4 true.
        magicAdapter.setOnItemClickListener { adapter, _, position ->
            trackClick(MagicItemManager.type, position)
            selectedPosition = position
            binding.content.loadingGroup.visibility = View.VISIBLE
            val index = templateItems.indexOfFirst { it.isPreloaded }
            if (index != -1) {
                templateItems[index].isPreloaded = false
            }
            templateItems[position].isPreloaded = true
            // A template's own image is shown directly only when its snapshot is disk-cached and
            // holds a bitmap; otherwise the blurred preview of the original is shown.
            val isOk = templateItems[selectedPosition].snapshot?.isDiskCache == true
            val bmp = templateItems[selectedPosition].snapshot?.bitmap
            if (!isOk) {
                binding.content.progressGroup.visibility = View.GONE
                showResultImage(imageItem?.bitmap)
            } else bmp?.let {
                binding.content.progressGroup.visibility = View.VISIBLE
                binding.content.resultImage.setImageBitmap(it)
                binding.content.loadingGroup.visibility = View.GONE
            } ?: showResultImage(imageItem?.bitmap)
            //设置保存按钮状态
            if (templateItems[selectedPosition].isMemoryCached) {
                binding.content.saveButton.isEnabled = false
                binding.content.saveButton.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 221)
            } else {
                binding.content.saveButton.isEnabled = true
                binding.content.saveButton.text = StringCodec.decode(byteArrayOf(), 92)
            }
            // A full refresh is used because two rows, the old and new flagged items, changed.
            adapter.notifyDataSetChanged()
        }
        binding.content.saveButton.setOnClickListener(SaveButtonClickListener(this))
        binding.content.shareButton.setOnClickListener {
            StatReporter.report(StringCodec.decode(byteArrayOf(), 101))
            EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 253))
            // Looks up the flagged template; with no flagged item (index -1) nothing is shown.
            val index = templateItems.indexOfFirst { it.isPreloaded }
            if (index != -1) {
                val bitmap = templateItems[index].snapshot?.bitmap
                showTipDialog(getString(R.string.result_fail_tips), false)
            }
        }
        binding.content.retryButton.setOnClickListener {
            StatReporter.report(StringCodec.decode(byteArrayOf(), 189))
            EventLogger.logEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 193))
            submitResult()
            showConfirmDialog(oOOOoOo0.o0OoOOoO(byteArrayOf(), 152)) { }
        }
        // A null or empty string keeps the loading group visible and changes nothing else.
        viewModel.picResult.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.content.loadingGroup.visibility = View.VISIBLE
                return@observe
            }
            val bytes = Base64.decode(it, Base64.DEFAULT)
            // decodeByteArray returns null for undecodable bytes, so the snapshot can hold a null
            // bitmap.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val index = templateItems.indexOfFirst { it.isPreloaded }
            if (index != -1) {
                // Marking the snapshot disk-cached lets a later click on this template show the
                // decoded image directly instead of the blurred preview.
                templateItems[index].snapshot = TemplateItem.Snapshot(true, bitmap)
            }
            binding.content.resultImage.setImageBitmap(bitmap)
            binding.content.progressGroup.visibility = View.VISIBLE
        }
        ReqCartoonPicContinuation.loadSlot(
            StringCodec.decode(byteArrayOf(), 230),
            binding.content.container,
            this,
            DefaultCardBinder()
        ) { }
        // Tied to this fragment's lifecycle, so back presses open the tip dialog instead of
        // leaving while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showTipFragment()
                }
            }
        )
    }

    /**
     * 人脸检测提示.
     */
    override fun onCheckFace(message: String) {
        // Loading is hidden before the face tip appears; callback code -3 finishes the activity
        // and every other code is ignored.
        binding.content.loadingGroup.visibility = View.GONE
        val title = getString(R.string.loading_check_face_tips_title)
        val subTitle = getString(R.string.loading_check_face_tips_sub_title)
        val dialog = LoadingDialogFragment.newInstance(title, subTitle)
        presenter.showDialog(
            dialog, parentFragmentManager, oOOOoOo0.o0OoOOoO(byteArrayOf(), 55)
        ) { code: Int ->
            if (code == -3) {
                requireActivity().finish()
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    private fun showTipFragment() {
        presenter.showDialog(
            TipsDialogFragment().apply {
                arguments = Bundle().apply {
                    // The label is passed as-is and is null when no result has arrived yet.
                    putString(StringCodec.decode(byteArrayOf(), 126), imageItem?.type?.label)
                }
            }, parentFragmentManager, StringCodec.decode(byteArrayOf(), 173)
        ) { }
    }

    /**
     * 获取目标布局.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): MagicFragmentResultBinding =
        MagicFragmentResultBinding.inflate(inflater, parent, false)

    override fun initData() {}

    /**
     * 设置预览图.
     */
    private fun showResultImage(bitmap: Bitmap?) {
        // A null bitmap leaves the view untouched.
        bitmap?.let { bmp ->
            binding.content.loadingGroup.visibility = View.VISIBLE
            val processor = BlurProcessor(bmp)
            val imageView = binding.content.resultImage
            val requests = Glide.with(imageView)
            val source = processor.sourceImage
            // The radius is converted to 40 when handed to each task.
            val radius = 40f
            // 按线程数拆分，先横向后纵向模糊像素
            val width = source.width
            val height = source.height
            // All tasks share this one array in place; for a 100×50 source it holds 5000 ints.
            val pixels = IntArray(width * height)
            source.getPixels(pixels, 0, width, 0, 0, width, height)
            val threadCount = BlurProcessor.THREAD_COUNT
            val horizontalTasks = ArrayList<BlurProcessor.BlurAlgorithm.BlurTask>(threadCount)
            val verticalTasks = ArrayList<BlurProcessor.BlurAlgorithm.BlurTask>(threadCount)
            // Each pass is split into THREAD_COUNT tasks that differ only by index i; the last
            // argument selects pass 1 or pass 2.
            for (i in 0 until threadCount) {
                horizontalTasks.add(
                    BlurProcessor.BlurAlgorithm.BlurTask(pixels, width, height, radius.toInt(), threadCount, i, 1)
                )
                verticalTasks.add(
                    BlurProcessor.BlurAlgorithm.BlurTask(pixels, width, height, radius.toInt(), threadCount, i, 2)
                )
            }
            val blurred = try {
                val executor = BlurProcessor.EXECUTOR
                // invokeAll blocks until every horizontal task finishes, so the vertical pass only
                // starts on fully horizontally blurred pixels. It also blocks the calling thread.
                executor.invokeAll(horizontalTasks)
                executor.invokeAll(verticalTasks)
                // Builds the bitmap from the blurred array, not from the source bitmap.
                Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            } catch (e: InterruptedException) {
                // On interruption, blurred is null, and that null is stored in the processor and
                // passed to Glide.
                null
            }
            processor.result = blurred
            requests.load(blurred).into(binding.content.resultImage)
        }
    }

    /**
     * 按类型提交处理请求.
     */
    private fun submitResult() {
        val url = imageItem?.path ?: ""
        val type = imageItem?.type ?: GuideType.NONE
        val index = templateItems.indexOfFirst { it.isPreloaded }
        // Falls back to -1 when no template is flagged.
        val timestamp = if (index != -1) {
            templateItems[index].timestamp
        } else -1L
        // The branch is chosen by enum ordinal: 0 and 1 both call changeAgePic, 2 sends only the
        // url on Dispatchers.IO, and 3 sends the timestamp and url on IO. Other ordinals send
        // nothing.
        when (type.ordinal) {
            0 -> viewModel.changeAgePic(timestamp, url)
            1 -> viewModel.changeAgePic(timestamp, url)
            2 -> viewModel.launch(Dispatchers.IO) { viewModel.reqCartoonPic(url) }
            3 -> viewModel.launch(Dispatchers.IO) { viewModel.reqSwapGender(timestamp, url) }
        }
        // Loading is hidden immediately after dispatch, not when the result comes back; picResult
        // shows it again when the result is empty.
        binding.content.loadingGroup.visibility = View.GONE
    }

    /**
     * 显示提示弹窗.
     */
    fun showTipDialog(msg: String?, cancelable: Boolean) {
        // The message is put into the bundle again alongside the cancelable flag before the dialog
        // receives it.
        val bundle = InlineHelper.newBundle(byteArrayOf(), 96, msg)
        bundle.putString(StringCodec.decode(byteArrayOf(), 255), msg)
        bundle.putBoolean(StringCodec.decode(byteArrayOf(), 115), cancelable)
        val dialog = ToastDialogFragment()
        dialog.arguments = bundle
        presenter.showDialog(dialog, parentFragmentManager, oOOOoOo0.o0OoOOoO(byteArrayOf(), 121)) { }
    }

    /**
     * 显示提示窗.
     */
    private fun showConfirmDialog(msg: String, action: () -> Unit) {
        // Unlike the other dialogs, this one goes through childFragmentManager; action runs only
        // when DialogHelper invokes the callback.
        DialogHelper.showDialog(msg, childFragmentManager) {
            action()
        }
    }

    /**
     * 点击埋点.
     */
    private fun trackClick(type: GuideType, position: Int) {
        // Reports one event per pair of type ordinal and position. Pairs without a branch, such as
        // ordinal 2 with position 0, report nothing.
        when (type.ordinal) {
            0 -> {
                when (position) {
                    0 -> StatReporter.report(StringCodec.decode(byteArrayOf(), 186))
                    1 -> StatReporter.report(StringCodec.decode(byteArrayOf(), 130))
                    2 -> StatReporter.report(StringCodec.decode(byteArrayOf(), 161))
                    3 -> StatReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 81))
                    4 -> StatReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 181))
                    else -> {}
                }
            }

            1 -> {
                when (position) {
                    0 -> StatReporter.report(StringCodec.decode(byteArrayOf(), 66))
                    1 -> StatReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 151))
                    2 -> StatReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 235))
                    3 -> StatReporter.report(StringCodec.decode(byteArrayOf(), 160))
                    else -> {}
                }
            }

            2 -> {
                if (position == 1) {
                    StatReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 2))
                }
            }

            3 -> {
                when (position) {
                    1 -> StatReporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 115))
                    2 -> StatReporter.report(StringCodec.decode(byteArrayOf(), 147))
                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Only delegates to the base class and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
