/*
 * Shows one Record in a data-bound layout and switches its views between idle, waiting, progress
 * and completed displays. The lifecycle callbacks onReady, onStopped and onConnectionChanged store
 * the record in item and then assign state. The observer on state redraws the views from item, so
 * item must be set first. Subclasses supply the layout and optional resource IDs through open
 * hooks. The click listeners read state when tapped and then call start, stop, pause or release on
 * the Playback.
 */
package app.download.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.context.AppContext
import app.cleanup.main.R
import app.player.Playback
import app.cleanup.ui2.CleanupBaseView
import app.media.model.Record
import app.common.core.base.util.format.StringFormatter as FileUtils
import app.security.text.cipher.impl.TextCipher
import lib.protect.strings.codec.StringDecoder
import kotlin.properties.Delegates

public abstract class DownloadItemHolder<T : ViewDataBinding>(
    context: Context,
    playback: Playback
) : CleanupBaseView(context) {

    /**
     * Assigned in createView, so reading it before createView runs throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding2: T

    private var item: Record? = null

    /**
     * Delegates.observable runs this callback after every assignment, even when the value is
     * unchanged, so reassigning a state redraws the views. The initial -1 matches no branch, so
     * nothing is drawn until the first lifecycle call. The callback reads item, which is why
     * callers assign item before state.
     */
    protected var state: Int by Delegates.observable(-1) { _, _, current ->
        sizeView?.text = FileUtils.formatSize(item?.size ?: 0L)
        countView?.text = FileUtils.formatCount(item?.size ?: 0L)
        when (current) {
            STATE_IDLE -> showIdleState(true)
            STATE_COMPLETED -> showCompletedState(item?.size ?: 0L)
            STATE_WAITING -> showIdleState(false)
            STATE_DOWNLOADING_LOWER -> showProgress(false, item?.size ?: 0L)
            // Middle and higher share the same display, so those two states differ only in the
            // stored code.
            STATE_DOWNLOADING_MIDDLE, STATE_DOWNLOADING_HIGHER -> showProgress(true, item?.size ?: 0L)
        }
    }

    /**
     * State is read at tap time, so the title view can keep this listener in both the idle and
     * completed displays and still get different actions.
     */
    private val toggleClickListener = View.OnClickListener {
        if (state == STATE_COMPLETED) playback.stop() else playback.start()
    }

    private val resumeClickListener = View.OnClickListener {
        if (state != STATE_COMPLETED) playback.pause()
    }

    private val cancelClickListener = View.OnClickListener {
        if (state != STATE_COMPLETED) playback.release()
    }

    /**
     * The layout is inflated with no parent, so its layout params are set by hand afterwards. The
     * cast to T is unchecked, so a layout whose binding is not T only fails later, where binding2
     * is used as T.
     */
    override fun createView(context: Context): View {
        @Suppress("UNCHECKED_CAST")
        binding2 = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getLayoutRes(), null, false) as T
        val itemView = binding2.root
        // set background
        getPrimaryBackgroundRes()?.let(this::setButtonBackground)
        // button layout
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemView.layoutParams = layoutParams
        // action text
        titleView?.let { textView ->
            // text size
            getTextSize()?.let(textView::setTextSize)
        }
        return itemView
    }

    /**
     * Example: 52428800 bytes (50 MiB) is above 20971520 and below 104857600, so state becomes
     * MIDDLE and the view shows showProgress(true, 52428800). A null record counts as size 0,
     * which gives WAITING and then showIdleState(false).
     */
    public override fun onReady(data: Record?) {
        item = data
        val fileSize = data?.size ?: 0L
        // the state follows the file size: none, up to 20 MiB, below 100 MiB or larger
        state = when {
            fileSize <= 0L -> STATE_WAITING
            // Boundaries: exactly 20971520 is still LOWER, and exactly 104857600 falls through to
            // HIGHER.
            fileSize > 0L && fileSize <= 20971520L -> STATE_DOWNLOADING_LOWER
            fileSize > 20971520L && fileSize < 104857600L -> STATE_DOWNLOADING_MIDDLE
            else -> STATE_DOWNLOADING_HIGHER
        }
    }

    /**
     * Item is cleared before state, so the observer formats the size and count texts from 0L.
     */
    public override fun onStopped() {
        item = null
        state = STATE_IDLE
    }

    /**
     * Every call ends in COMPLETED, whatever the connected flag says.
     */
    public override fun onConnectionChanged(data: Record?, connected: Boolean) {
        item = data
        state = STATE_COMPLETED
    }

    public override fun onStarted() {}

    protected abstract fun getLayoutRes(): Int

    /**
     * These hooks return null by default. The callers run their setters only on a non-null value,
     * so null leaves the current background or text size in place.
     */
    protected open fun getPrimaryBackgroundRes(): Int? = null

    protected open fun getIdleIconRes(): Int? = null

    protected open fun getDownloadIconRes(): Int? = null

    protected open fun getCompletedIconRes(): Int? = null

    protected open fun getActionBackgroundRes(): Int? = null

    protected open fun getCompletedBackgroundRes(): Int? = null

    protected open fun getProgressBackgroundRes(): Int? = null

    protected open fun getStopBackgroundRes(): Int? = null

    protected open fun getCancelBackgroundRes(): Int? = null

    protected open fun getStatusColor(): Int = R.color.color_FE523E

    protected open fun getTextSize(): Float? = null

    protected open fun getPlaceholderText(): String = StringDecoder.decode(byteArrayOf(), 103)

    protected open fun getIconView(): View? = null

    /**
     * Nothing happens when iconImageView is missing or is not an ImageView.
     */
    protected fun setIconBackground(backgroundRes: Int) {
        iconImageView?.let { view ->
            if (view is ImageView) view.setBackgroundResource(backgroundRes)
        }
    }

    protected fun setButtonBackground(backgroundRes: Int) {
        getIconView()?.setBackgroundResource(backgroundRes)
    }

    /**
     * Empty true hides progressView and empty false shows it. IDLE passes true and WAITING passes
     * false. All texts are blanked before the idle title is set.
     */
    protected open fun showIdleState(empty: Boolean) {
        sizeView?.text = ""
        countView?.text = ""
        subtitleView?.text = ""
        progressView?.apply { if (!empty) visibility = View.VISIBLE else visibility = View.GONE }
        getIdleIconRes()?.let(this::setIconBackground)
        getPrimaryBackgroundRes()?.let(this::setButtonBackground)
        detailView?.text = ""
        titleView?.apply {
            text = if (empty) TextCipher.decode(byteArrayOf(), 211) else StringDecoder.decode(byteArrayOf(), 220)
            getCancelBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(toggleClickListener)
        }
    }

    /**
     * In progress, the detail view gets the cancel listener, which calls release, and the title
     * gets the resume listener, which calls pause. Both do nothing once state is COMPLETED.
     */
    protected open fun showProgress(paused: Boolean, size: Long) {
        sizeView?.apply {
            text = FileUtils.formatSize(size)
            setTextColor(ResourcesCompat.getColor(AppContext.resources, getStatusColor(), null))
        }
        countView?.text = FileUtils.formatCount(size)
        subtitleView?.text = getPlaceholderText()
        getDownloadIconRes()?.let(this::setIconBackground)
        getProgressBackgroundRes()?.let(this::setButtonBackground)
        detailView?.apply {
            text = StringDecoder.decode(byteArrayOf(), 80)
            setOnClickListener(cancelClickListener)
        }
        titleView?.apply {
            text = StringDecoder.decode(byteArrayOf(), 108)
            getStopBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(resumeClickListener)
        }
    }

    /**
     * The detail view's listener is cleared, so tapping it does nothing in this state. Only the
     * title keeps the toggle listener, which calls stop while state is COMPLETED.
     */
    protected open fun showCompletedState(size: Long) {
        val fileSize = item?.size ?: 0L
        sizeView?.apply {
            text = FileUtils.formatSize(fileSize)
            setTextColor(ResourcesCompat.getColor(AppContext.resources, getStatusColor(), null))
        }
        countView?.apply {
            text = FileUtils.formatCount(fileSize)
            setTextColor(ResourcesCompat.getColor(AppContext.resources, getStatusColor(), null))
        }
        subtitleView?.text = getPlaceholderText()
        // ProgressView is only switched to GONE when it is visible. A view that is already
        // INVISIBLE or GONE is left alone.
        progressView?.apply { if (visibility == View.VISIBLE) visibility = View.GONE }
        getCompletedIconRes()?.let(this::setIconBackground)
        getCompletedBackgroundRes()?.let(this::setButtonBackground)
        detailView?.apply {
            text = StringDecoder.decode(byteArrayOf(), 37)
            setTextColor(ResourcesCompat.getColor(AppContext.resources, R.color.color_FE523E, null))
            setOnClickListener(null)
        }
        titleView?.apply {
            text = StringDecoder.decode(byteArrayOf(), 208)
            getActionBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(toggleClickListener)
        }
    }

    /**
     * These are the state codes the observer handles. The starting -1 lies outside them.
     */
    private companion object {
        const val STATE_IDLE = 1
        const val STATE_COMPLETED = 2
        const val STATE_WAITING = 3
        const val STATE_DOWNLOADING_LOWER = 4
        const val STATE_DOWNLOADING_MIDDLE = 5
        const val STATE_DOWNLOADING_HIGHER = 6
    }

}
