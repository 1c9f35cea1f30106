/*
 * Shows the records of one album as swipeable full-screen pages and lets the user act on the
 * record on screen. onCreateContent reads the starting record and the album id from the launch
 * intent. bindViews then wires a ViewPager2 to a MultiTypeAdapter, passes this activity to every
 * button and page listener, and observes the view model's items for that album. The companion
 * extensions loadItems and showActionDialog both work from the shared currentPosition, which must
 * be a valid index into both the adapter and items.
 */
package app.gallery.preview2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.database.GalleryDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.vm.BaseVmActivity
import com.cleanup.gallery.ActionClickListener
import com.cleanup.gallery.OptionClickListener
import com.cleanup.gallery.PageChangeCallback
import app.cleanup.ui3.PairedActionCallback
import com.cleanup.gallery.PreviewClickListener
import com.cleanup.gallery.PreviewItemClickListener
import com.cleanup.gallery.R
import app.cleanup.ui3.ResultsObserver
import app.cleanup.adapter2.PreviewImageAdapter
import app.data.entity.Record
import com.cleanup.gallery.databinding.CleanupxActivityPreviewBinding
import app.cleanup.albumguide.CleanupSheet
import com.cleanup.gallery.repository.GalleryRepository
import app.gallery.repository.RecycledViewModel
import app.cache.storage.EventBus
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/gallery/preview")
class GalleryPreviewActivity : BaseVmActivity<CleanupxActivityPreviewBinding, RecycledViewModel>() {

    /**
     * Zero-based index of the page on screen; loadItems and showActionDialog read it without any
     * bounds check.
     */
    var currentPosition = 0

    val adapter = MultiTypeAdapter()

    /**
     * Set only in onCreateContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var albumId: String
    var previewItem: Record? = null
    /**
     * Starts empty; showActionDialog indexes it with currentPosition.
     */
    var items: MutableList<Record> = ArrayList()

    /**
     * The factory lets the view model receive a GalleryRepository built over the database DAO, and
     * ViewModelProvider returns the same instance for this activity across configuration changes.
     */
    override fun createViewModel(): RecycledViewModel {
        val dao = GalleryDatabase.galleryDatabase.galleryDao()
        val factory = RecycledViewModel.Factory(GalleryRepository(dao))
        return ViewModelProvider(this, factory).get(RecycledViewModel::class.java)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        EventBus.register(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 43))
        previewItem = intent.getBundleExtra(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 254))
            ?.getParcelable(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 251))
        // If the bundle or the string is missing, toString on null yields the text "null" instead
        // of failing, so albumId is always initialized after this line.
        albumId = intent.getBundleExtra(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 138))
            ?.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 65)).toString()
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_preview

    override fun bindViews() {
        window.enableImmersiveMode()

        adapter.register(
            Record::class.java,
            PreviewImageAdapter().apply {
                itemClickListener = PreviewItemClickListener(this@GalleryPreviewActivity)
            }
        )
        // Keeps five pages on each side of the current one attached, so nearby pages are already
        // laid out when swiped to.
        vb.viewPager.offscreenPageLimit = 5
        vb.viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        vb.viewPager.adapter = adapter
        vb.previewButton.setOnClickListener(PreviewClickListener(this))
        vb.actionButton.setOnClickListener(ActionClickListener(this))
        vb.optionButton.setOnClickListener(OptionClickListener(this))

        // Reads albumId, so onCreateContent must already have run.
        vm.itemsFor(albumId).observe(this, ResultsObserver(this))
    }

    private fun Window.enableImmersiveMode() {
        statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the transparent status bar while keeping stable insets.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            attributes = lp
        }
    }

    companion object {
        // Decoded values are not kept.
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 64)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 206)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 64)
        }

        /**
         * Runs on the main dispatcher and does nothing if the pager has no adapter. Example: with
         * 10 items at position 8, the label reads "9/10" and items 8 and 9 are refreshed; at
         * position 1, items 1 and 0 are refreshed.
         */
        fun GalleryPreviewActivity.loadItems() {
            GlobalScope.launch(Dispatchers.Main) {
                vb.viewPager.adapter?.run {
                    notifyItemChanged(currentPosition)
                    vb.viewIndexer.text =
                        buildString {
                            append(currentPosition + 1)
                            append('/')
                            append(adapter.itemCount)
                        }
                    if (this@loadItems.currentPosition == 1) {
                        notifyItemChanged(0)
                    } else if (this@loadItems.currentPosition == (itemCount - 2)) {
                        notifyItemChanged(itemCount - 1)
                    }
                }
            }
        }

        fun GalleryPreviewActivity.showActionDialog(
            title: String,
            leftBlock: (() -> Unit)? = null,
            rightBlock: (() -> Unit)? = null
        ) {
            // The sheet receives a one-element list holding items[currentPosition], so
            // currentPosition must be below items.size or this throws IndexOutOfBoundsException.
            // Either of leftBlock and rightBlock may be null and is handed to the sheet's
            // listener.
            val sheet = CleanupSheet()
            sheet.updateItems(
                mutableListOf(items[currentPosition]),
                title
            )
            sheet.setListener(PairedActionCallback(leftBlock, rightBlock))
            sheet.show(
                supportFragmentManager,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 235)
            )
        }
    }
}
