/*
 * After a five-second pause, replaces the fragment's overlay with a new one anchored on the
 * selected item view. It then enables the selected tag and redraws that tag's row.
 */
package app.phrase.ui

import app.animation.overlay.LottieOverlayOptions as GuideHelper
import app.phrase.databinding.PhraseBinding
import kotlinx.coroutines.delay

suspend fun LayoutRevealCoroutine(layout: PhraseNewFragment) {
    delay(5000)
    layout.removeOverlay()
    val unsetIndex = PhraseNewFragment.DEFAULT_INDEX
    // If there is no selected view, the old overlay stays removed and nothing else runs.
    val selectedView = layout.getSelectedItemView() ?: return
    val path = layout.sharedState as GuideHelper
    val cellWidth = (layout.binding as PhraseBinding).rootLayout
    layout.overlayView = path.showOverlay(
        cellWidth,
        selectedView
    )
    val reduce =
        layout.viewModel.findSelectedItem()?.apply { enabled = true } ?: return
    layout.recyclerAdapter?.notifyItemChanged(reduce.level)
}
