/*
 * Gives the home screen's cleanup header its look: each getter hands the base CleanupHeader one
 * colour id, drawable id or text, and several return null for slots left unset. The three state
 * overrides let the base render first, then recolour the title: black while idle, white during
 * progress and after completion. isLoading reports true whatever the state.
 */
package app.ui.home

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.support.text.codec.impl.StringDecoder
import app.base.context.AppContext
import app.cleanup.databinding.action.HeaderActionListener as Playback
import app.download.item.CleanupHeader

class ClearHomeView(context: Context, playback: Playback) : CleanupHeader(context, playback) {

    override fun getTextSize(): Float? {
        return null
    }

    override fun getSecondaryTextColor(): Int {
        // A resource id, not a resolved colour; it is the same black that showIdleState applies to
        // the title.
        return R.color.color_000000
    }

    override fun getIdleIconRes(): Int? {
        return null
    }

    override fun getCompletedBackgroundRes(): Int? {
        return R.drawable.img_home_clear_cir
    }

    override fun getDownloadIconRes(): Int? {
        return null
    }

    override fun getActionBackgroundRes(): Int? {
        return R.drawable.img_home_button
    }

    override fun getProgressBackgroundRes(): Int? {
        return R.drawable.img_home_clear_cir_red
    }

    override fun getAccentColor(): Int {
        return R.color.home_clear_top
    }

    override fun getStopBackgroundRes(): Int? {
        return R.drawable.img_home_button_red
    }

    override fun getPrimaryBackgroundRes(): Int? {
        return R.drawable.img_home_clear_cir
    }

    override fun getCancelBackgroundRes(): Int? {
        return null
    }

    override fun getIconBackgroundRes(): Int? {
        return null
    }

    override fun getEmptyText(): String {
        // Built through StringDecoder on every call rather than held in a constant.
        return StringDecoder.decode(byteArrayOf(),1)
    }

    override fun getEmptyIconRes(): Int {
        return R.drawable.ic_smiling
    }

    override fun getStatusColor(): Int {
        return R.color.CleanUpx_262626
    }


    override fun showIdleState(isTaskBarVisible: Boolean) {
        super.showIdleState(isTaskBarVisible)

        // getTitleView may return null, in which case the title keeps whatever colour it already
        // had.
        getTitleView()?.let { textView ->
            val color = ResourcesCompat.getColor(
                AppContext.resources,
                R.color.color_000000,
                null
            )
            textView.setTextColor(color)
        }

    }

    override fun showProgress(isTaskBarVisible: Boolean, progress: Long) {
        super.showProgress(isTaskBarVisible, progress)
        // Applied after super, so this white is the last colour set here for the progress state.
        getTitleView()?.let { textView ->
            val color = ResourcesCompat.getColor(
                AppContext.resources,
                R.color.color_ffffff,
                null
            )
            textView.setTextColor(color)
        }

    }

    override fun showCompletedState(progress: Long) {
        super.showCompletedState(progress)
        // The same white as the progress state, so the title does not change colour when progress
        // finishes.
        getTitleView()?.let { textView ->
            val color = ResourcesCompat.getColor(
                AppContext.resources,
                R.color.color_ffffff,
                null
            )
            textView.setTextColor(color)
        }
    }

    /**
     * The red counterpart, by name, of the resource that getAccentColor returns.
     */
    override fun getHeaderIconColor(): Int {
        return R.color.home_clear_top_red

    }

    /**
     * Fixed at true, so the header reports loading in idle, progress and completed states alike.
     */
    override fun isLoading(): Boolean {
        return true
    }
}
