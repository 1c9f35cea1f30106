package app.download.item

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cleanup.R
import app.cleanup.databinding.action.HeaderActionListener
import app.cleanup.databinding.header.view.CleanupHeaderView

/**
 * Base of the junk-scan header styles: inflates the style's layout and switches its views between the scan
 * states (scanning, storage permission missing, junk found, nothing to clean); a style gives its views and
 * resources through the hooks, and the action button calls back into the page.
 */
abstract class CleanupBaseView<B : ViewDataBinding>(
    val context: Context,
    val playback: HeaderActionListener
) : CleanupHeaderView {

    lateinit var binding: B

    /** The current state, one of the STATE_ values. */
    var state = STATE_NONE
        private set

    abstract fun getLayoutRes(): Int

    open fun getIconView(): View? = null

    open fun getContainerView(): View? = null

    open fun getTitleView(): TextView? = null

    open fun getSubtitleView(): TextView? = null

    open fun getCountView(): TextView? = null

    open fun getSizeView(): TextView? = null

    open fun getDetailView(): TextView? = null

    open fun getProgressView(): View? = null

    /** Text size of the action button (sp); null keeps the layout's. */
    open fun getTextSize(): Float? = null

    /** Colour of the junk size. */
    open fun getStatusColor(): Int = R.color.cleanup_status

    /** Colour of the secondary texts (count, subtitle). */
    open fun getSecondaryTextColor(): Int = R.color.cleanup_secondary_text

    /** Icon tint while little junk is found. */
    open fun getAccentColor(): Int = R.color.cleanup_accent

    /** Icon tint while much junk is found. */
    open fun getHeaderIconColor(): Int = R.color.cleanup_warning

    open fun getIdleIconRes(): Int? = null

    open fun getDownloadIconRes(): Int? = null

    open fun getIconBackgroundRes(): Int? = null

    open fun getPrimaryBackgroundRes(): Int? = null

    open fun getDefaultBackgroundRes(): Int? = null

    open fun getProgressBackgroundRes(): Int? = null

    open fun getCompletedBackgroundRes(): Int? = null

    open fun getActionBackgroundRes(): Int? = null

    open fun getStopBackgroundRes(): Int? = null

    open fun getCancelBackgroundRes(): Int? = null

    open fun getPlaceholderText(): String = ""

    open fun getEmptyText(): String = ""

    override fun getContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false)
        getTextSize()?.let { getTitleView()?.textSize = it }
        getIconBackgroundRes()?.let { getIconView()?.setBackgroundResource(it) }
        (getDefaultBackgroundRes() ?: getPrimaryBackgroundRes())?.let { getContainerView()?.setBackgroundResource(it) }
        getDetailView()?.setOnClickListener {
            if (state == STATE_EMPTY || state == STATE_FOUND || state == STATE_FOUND_LARGE) playback.onViewDetails()
        }
        return binding.root
    }

    override fun showScanning() {
        state = STATE_SCANNING
        showIdleState(true)
    }

    override fun showPermissionGuide() {
        state = STATE_PERMISSION
        showIdleState(false)
    }

    override fun showScanProgress(scannedSize: Long) {
        if (state == STATE_SCANNING) showIdle(scannedSize)
    }

    override fun showScanResult(totalSize: Long) {
        // the state follows the junk size: none, up to 20 MiB, or more
        when {
            totalSize <= 0L -> {
                state = STATE_EMPTY
                showCompletedState(totalSize)
            }
            totalSize <= 20971520L -> {
                state = STATE_FOUND
                showProgress(false, totalSize)
            }
            else -> {
                state = STATE_FOUND_LARGE
                showProgress(true, totalSize)
            }
        }
    }

    /** Scanning (the button stops the scan) or waiting for the storage permission (the button asks for it). */
    open fun showIdleState(isScanning: Boolean) {
        getProgressView()?.visibility = if (isScanning) View.VISIBLE else View.GONE
        getSubtitleView()?.text = getPlaceholderText()
        getCountView()?.text = ""
        getIdleIconRes()?.let(::setIcon)
        getPrimaryBackgroundRes()?.let { getContainerView()?.setBackgroundResource(it) }
        getTitleView()?.apply {
            (if (isScanning) getStopBackgroundRes() else getActionBackgroundRes())?.let(::setBackgroundResource)
            setOnClickListener { if (isScanning) playback.stop() else playback.onRequestPermission() }
        }
        showIdle(0L)
    }

    /** The junk found so far. */
    open fun showIdle(size: Long) {
        getSizeView()?.apply {
            text = formatSize(size)
            setTextColor(color(getStatusColor()))
        }
    }

    /** Junk found: the button cleans it. */
    open fun showProgress(isLarge: Boolean, size: Long) {
        getProgressView()?.visibility = View.GONE
        getSizeView()?.apply {
            text = formatSize(size)
            setTextColor(color(getStatusColor()))
        }
        getCountView()?.setTextColor(color(getSecondaryTextColor()))
        getSubtitleView()?.setTextColor(color(getSecondaryTextColor()))
        getDownloadIconRes()?.let(::setIcon)
        (getIconView() as? ImageView)?.setColorFilter(color(if (isLarge) getHeaderIconColor() else getAccentColor()))
        getProgressBackgroundRes()?.let { getContainerView()?.setBackgroundResource(it) }
        getTitleView()?.apply {
            getActionBackgroundRes()?.let(::setBackgroundResource)
            setOnClickListener { playback.onCleanClick() }
        }
    }

    /** Nothing (left) to clean. */
    open fun showCompletedState(size: Long) {
        getProgressView()?.visibility = View.GONE
        getSizeView()?.apply {
            text = formatSize(size)
            setTextColor(color(getStatusColor()))
        }
        (getIconView() as? ImageView)?.clearColorFilter()
        getCompletedBackgroundRes()?.let { getContainerView()?.setBackgroundResource(it) }
        getTitleView()?.apply {
            getCancelBackgroundRes()?.let(::setBackgroundResource)
            setOnClickListener(null)
        }
        showCompleted(size <= 0L)
    }

    /** The end state: nothing to clean (success) or junk left. */
    open fun showCompleted(isSuccess: Boolean) {
        getSubtitleView()?.text = if (isSuccess) getEmptyText() else getPlaceholderText()
    }

    private fun setIcon(res: Int) {
        val icon = getIconView()
        if (icon is ImageView) icon.setImageResource(res) else icon?.setBackgroundResource(res)
    }

    private fun color(res: Int): Int = ResourcesCompat.getColor(context.resources, res, null)

    private fun formatSize(size: Long): String = Formatter.formatShortFileSize(context, size)

    companion object {
        const val STATE_NONE = -1
        const val STATE_SCANNING = 1
        const val STATE_EMPTY = 2
        const val STATE_PERMISSION = 3
        const val STATE_FOUND = 4
        const val STATE_FOUND_LARGE = 5
    }
}
