/*
 * Shows a vertically paged list of wallpaper entries taken from the fragment arguments, and lets
 * the user download the current entry or set it as a live video wallpaper. setupContent reads the
 * starting position and a Parcelable list from the arguments. It registers row binders on a
 * MultiTypeAdapter and attaches a PagerLayoutManager whose page callback receives this fragment.
 * The shared position field decides, through isImageItem and isVideoItem, which branch the bottom
 * bar and bindItem take, so it must index into dataList before either runs. The static bindItem
 * shows either a Glide-loaded image or PlayerController video in the page view at a given adapter
 * position.
 */
package app.gallery.picker

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.cache.storage.EventBus as StatAgent
import app.analytics.util.PlayerUtils
import app.base.PathUtil
import app.wallpaper.adapter.AdItem as PageItem
import app.wallpaper.adapter.LabelAdapter
import app.wallpaper.adapter.WallpaperDetailAdapter
import app.gallery.picker.WallpaperPageCallback
import app.base.dialog.LoadingDialog
import app.image.gallery.DownloadCallback
import app.base.download.LogUtil
import app.base.guide.GuideView
import app.image.model.DownloadRequest as WallpaperItem
import com.net.http.core.client.HttpClientFactory
import app.base.core.lib.common.app.ScreenUtils as ScreenUtil
import app.common.di.baseAppComponent
import app.award.dialog.AwardDialogHelper as DialogHelper
import app.core.ui.BaseFragment
import app.base.viewmodel.BaseViewModel
import app.base.util.Dimens as DensityUtil
import app.wallpaper.popup.PagerLayoutManager
import app.wallpaper.popup.WallpaperInfoPopup
import com.base.view.ext.singleClick
import app.player.ui.PlayerController
import app.wallpaper.R
import app.wallpaper.databinding.FragmentDetailBinding
import app.wallpaper.dialog.WallpaperTipDialog as WallpaperSetDialog
import app.wallpaper.service.VideoWallpaperService
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0
import okhttp3.Request

@Route(path = "/wallpaper/detail")
class AudioFragment : BaseFragment<FragmentDetailBinding>() {

    /**
     * Created in setupContent; bindItem dereferences it with !!, so bindItem must not run before
     * setupContent.
     */
    var layoutManager: PagerLayoutManager? = null
    /**
     * Toggled by the row click listener: true while the detail group is shown and the bottom bar
     * is hidden.
     */
    var detailsVisible = false
    /**
     * Read only by the video branch of the bottom-bar click; while it is false, that tap just
     * shows a toast.
     */
    var setAsWallpaper = false
    var popupWindow: WallpaperInfoPopup? = null
    val adapter = MultiTypeAdapter()
    /**
     * Stays -1 until setupContent reads it from the arguments; with -1, dataList[position] in
     * isVideoItem, isImageItem or setupContent throws IndexOutOfBoundsException.
     */
    var position = -1
    /**
     * Holds WallpaperItem and PageItem entries; only WallpaperItem entries count as image or video
     * items.
     */
    var dataList: List<Any> = ArrayList()
    /**
     * Process-wide default MMKV store; initViews uses it to decide whether to add the guide
     * overlay.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    private val dialogHelper by lazy {
        DialogHelper(this)
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first use must
     * come after attach.
     */
    val detailViewModel: PlayerController by lazy {
        PlayerController(requireContext(), this)
    }

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks the same way
     * gets this instance; NewInstanceFactory needs a no-argument constructor.
     */
    val fragmentViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * 是否是视频条目
     */
    fun isVideoItem(): Boolean {
        // Uses the fragment's current position, not a caller's index, so callers must keep
        // position in step with the visible page.
        val item = dataList[position]
        return if (item is WallpaperItem) {
            // A non-WallpaperItem entry, such as a PageItem, is never a video item.
            item.label == oOOOoOo0(byteArrayOf(), 224)
        } else false
    }

    /**
     * 是否为图片条目
     */
    fun isImageItem(): Boolean {
        val item = dataList[position]
        return if (item is WallpaperItem) {
            // Compared against a different label constant than isVideoItem, so an entry with any
            // other label is neither type and both bottom-bar branches skip it.
            item.label == oOOOoOo0(byteArrayOf(), 234)
        } else false
    }

    fun updatePlayState() {
        if (PlayerUtils.isPlaying()) {
            // The bottom-bar text set here is later compared in the bottom-bar click handler to
            // choose between setting and downloading.
            binding.bottomBar.setContentText(oOOOoOo0(byteArrayOf(), 209))
            binding.bottomBar.setPlayImgVisible(true)
        } else {
            binding.bottomBar.setContentText(o0OoOOoO(byteArrayOf(), 38))
            binding.bottomBar.setPlayImgVisible(true)
        }
    }

    override fun initViews() {
        var imageView: ImageView = binding.back
        // Reports two stat events before finishing the whole activity, not just popping this
        // fragment.
        imageView.setOnClickListener {
            StatAgent.report(o0OoOOoO(byteArrayOf(), 180))
            StatAgent.report(oOOOoOo0(byteArrayOf(), 112))
            requireActivity().finish()
        }
        imageView = binding.setting
        imageView.singleClick {
            LogUtil.logger.d(o0OoOOoO(byteArrayOf(), 197))
            // A new popup is built on every click and replaces the previous reference.
            popupWindow = WallpaperInfoPopup(requireActivity())
            popupWindow?.run {
                // Drops down from the settings button, shifted 150 dp to the left and converted to
                // pixels for the current density.
                showAsDropDown(binding.setting, DensityUtil.dp2px(-150f), 0)
                val activity = requireActivity()
                val window = activity.window
                val lp = window.attributes
                // Dims the whole activity window to 70% opacity while the popup is shown by
                // writing the changed attributes back to the window.
                lp.alpha = 0.7f
                val window1 = requireActivity().window
                window1.attributes = lp
            }
        }
        // decodeInt defaults to 0, so the guide is added when the key is missing or stored as 0.
        if (kv.decodeInt(o0OoOOoO(byteArrayOf(), 36), 0) == 0) {
            kv.encode(oOOOoOo0(byteArrayOf(), 239), 1)
            val guideView = GuideView(requireContext())
            val activity = requireActivity()
            guideView.parentView = activity.window.decorView as ViewGroup
            // -1 is MATCH_PARENT in both directions, so the guide covers the full decor view above
            // all activity content.
            guideView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            guideView.parentView!!.addView(guideView)
        }
    }

    override fun setupContent() {
        val bundle = arguments
        if (bundle != null) {
            position = bundle.getInt(oOOOoOo0(byteArrayOf(), 182))
            // The !! throws if the arguments lack the list key; the list must contain a
            // WallpaperItem at position because of the cast below.
            dataList = bundle.getParcelableArrayList<Parcelable>(o0OoOOoO(byteArrayOf(), 231))!!
        }
        LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 182) + dataList.size)
        LogUtil.logger.d(o0OoOOoO(byteArrayOf(), 44) + position)
        val item = dataList[position]
        // The title shows the item's coverUrl field; a PageItem at the start position would throw
        // ClassCastException here.
        binding.title.text = (item as WallpaperItem).coverUrl
        val itemBinder = WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnItemClickListener {
            // Each tap on any row flips between two states: detail group visible with bottom bar
            // gone, or the reverse.
            override fun onItemClick(view: View, index: Int) {
                if (!detailsVisible) {
                    detailsVisible = true
                    binding.group.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.GONE
                } else {
                    detailsVisible = false
                    binding.group.visibility = View.GONE
                    binding.bottomBar.visibility = View.VISIBLE
                }
            }
        })

        // Both binders are registered before items are assigned, because MultiTypeAdapter cannot
        // bind an item whose class has no registered binder.
        adapter.register(WallpaperItem::class, itemBinder)
        adapter.register(
            PageItem::class,
            LabelAdapter(this@AudioFragment, oOOOoOo0(byteArrayOf(), 130))
        )
        adapter.items = dataList
        layoutManager = PagerLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // Vertical orientation makes each swipe move to the next or previous entry in dataList.
        layoutManager!!.orientation = RecyclerView.VERTICAL
        layoutManager!!.callback = WallpaperPageCallback(this)

        updatePlayState()

        binding.bottomBar.singleClick {
            // Matches the bottom-bar text against one constant: equal means apply-as-wallpaper,
            // anything else means download.
            if (binding.bottomBar.defaultContent == o0OoOOoO(byteArrayOf(), 171)) {
                StatAgent.report(oOOOoOo0(byteArrayOf(), 55))
                StatAgent.report(o0OoOOoO(byteArrayOf(), 239))
                if (isImageItem()) {
                    val dialog = WallpaperSetDialog()
                    // Image items get a dialog shown in the parent fragment manager instead of
                    // applying the wallpaper directly.
                    dialog.show(parentFragmentManager, o0OoOOoO(byteArrayOf(), 104))
                } else if (isVideoItem()) {
                    if (setAsWallpaper) {
                        LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 175))
                        WallpaperManager.getInstance(requireContext()).clearWallpaper()
                        val context: Context? = requireContext()
                        // 判断当前动态壁纸是否已经是本应用的壁纸服务
                        val isRunning: Boolean = if (context != null) {
                            val wallpaperInfo = WallpaperManager.getInstance(context)?.wallpaperInfo
                            // WallpaperManager reports no wallpaper info when the current
                            // wallpaper is static, which counts as not running.
                            if (wallpaperInfo != null) {
                                val className = wallpaperInfo.component.className
                                LogUtil.logger.d(o0OoOOoO(byteArrayOf(), 231) + className)
                                val logger = LogUtil.logger
                                logger.d(o0OoOOoO(byteArrayOf(), 41) + VideoWallpaperService::class.simpleName)
                                LogUtil.logger.d(
                                    o0OoOOoO(byteArrayOf(), 175) + VideoWallpaperService::class.qualifiedName
                                )
                                if (className.isNotEmpty()) {
                                    // True only when the active live wallpaper component is this
                                    // app's VideoWallpaperService, matched by fully qualified
                                    // class name.
                                    className == VideoWallpaperService::class.qualifiedName
                                } else false
                            } else false
                        } else false
                        if (isRunning) {
                            Toast.makeText(
                                baseAppComponent.context(),
                                oOOOoOo0(byteArrayOf(), 115),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 186))
                            // Builds an intent that names VideoWallpaperService as the requested
                            // component, so the system can offer it as the live wallpaper.
                            val intent = Intent()
                            intent.action = oOOOoOo0(byteArrayOf(), 235)
                            intent.putExtra(
                                oOOOoOo0(byteArrayOf(), 219),
                                ComponentName(requireContext(), VideoWallpaperService::class.java)
                            )
                            // The static listener is set before startActivity so the service can
                            // report back to a callback that wraps this fragment.
                            VideoWallpaperService.listener = WallpaperSetCallback(this@AudioFragment)
                            startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            baseAppComponent.context(),
                            o0OoOOoO(byteArrayOf(), 68),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                StatAgent.report(o0OoOOoO(byteArrayOf(), 111))
                // A loading dialog goes into the child fragment manager first, with
                // LoadingDialogCallback bound to this fragment.
                dialogHelper.showDialog(
                    LoadingDialog(),
                    childFragmentManager,
                    o0OoOOoO(byteArrayOf(), 156),
                    LoadingDialogCallback(this@AudioFragment)
                )
                if (isImageItem()) {
                    // lifecycleScope cancels this coroutine when the fragment is destroyed; the IO
                    // dispatcher keeps disk and network work off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        this@AudioFragment.downloadImage()
                    }
                } else if (isVideoItem()) {
                    val path = PathUtil.getVideoPath()
                    LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 159) + path)
                    // The video URL comes from the album field, the same field bindItem uses for
                    // the image and the player source.
                    val url = (dataList[position] as WallpaperItem).album
                    val listener = PageSelectedAction(this@AudioFragment)
                    val request = Request.Builder().url(url).build()
                    val client = HttpClientFactory.create(false, false)
                    val progress = Ref.IntRef()
                    progress.element = 0
                    val buffer = ByteArray(2048)
                    val file = File(path)
                    // Any older file at the target path is removed first, so the download always
                    // writes a new file.
                    if (file.exists()) {
                        file.delete()
                    }
                    // enqueue runs the call asynchronously; DownloadCallback writes through the
                    // 2048-byte buffer, tracks progress in the shared IntRef starting at 0, and
                    // reports via PageSelectedAction.
                    client.newCall(request).enqueue(DownloadCallback(file, buffer, progress, listener))
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        // Hands the base class the activity-scoped view model rather than a fragment-scoped one.
        return fragmentViewModel
    }

    public override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailBinding {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        return FragmentDetailBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun bindItem(fragment: AudioFragment, position: Int) {
            LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 2) + position)

            // The layout manager returns null when that position has no laid-out view, in which
            // case nothing is bound.
            if (fragment.layoutManager!!.findViewByPosition(position) == null) {
                LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 77))
                return
            }

            fragment.layoutManager!!.findViewByPosition(position)?.apply {
                val container = findViewById<ViewGroup>(R.id.rl_container)
                LogUtil.logger.d(o0OoOOoO(byteArrayOf(), 225))
                // Both views are looked up inside the rl_container of the row; the image view is
                // also passed to ImageSetupAction in the video branch.
                val itemImg = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                val itemMedia = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)

                // The branch follows the fragment's own position field, while the URL below is
                // read at the position argument, so the two must refer to the same entry.
                if (fragment.isImageItem()) {
                    LogUtil.logger.d(oOOOoOo0(byteArrayOf(), 182))
                    itemImg.visibility = View.VISIBLE

                    // Pausing the shared player before loading a still image stops video from an
                    // earlier page from continuing behind it.
                    fragment.detailViewModel.pause()
                    // Glide ties the request to the image view's lifecycle and sizes the decode to
                    // the full screen width and height.
                    Glide.with(itemImg)
                        .load((fragment.dataList[position] as WallpaperItem).album)
                        .override(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight())
                        .into(itemImg)

                } else if (fragment.isVideoItem()) {
                    LogUtil.logger.d(o0OoOOoO(byteArrayOf(), 158))
                    // Playback goes into the row's media container; ImageSetupAction receives the
                    // fragment and the image view of the same row.
                    fragment.detailViewModel.play(
                        itemMedia,
                        (fragment.dataList[position] as WallpaperItem).album,
                        ImageSetupAction(fragment, itemImg)
                    )
                }
            }
        }
    }
}
