package app.popup.fragment

import android.view.LayoutInflater
import android.view.View

/**
 * One hint of a first-use guide: the view it shows beside its anchor, placed by [getGravity] with an offset and a
 * spacing to the anchor.
 */
interface BannerPresenter {
    fun createView(inflate: LayoutInflater): View
    fun getXOffset(): Int
    fun getYOffset(): Int
    fun getGravity(): Int
    fun getSpacing(): Int
}
