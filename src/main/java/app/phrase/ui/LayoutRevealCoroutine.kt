package app.phrase.ui

import app.base.guide.GuideHelper
import app.phrase.databinding.PhraseBinding
import kotlinx.coroutines.delay

suspend fun LayoutRevealCoroutine(layout: PhraseNewFragment) {
    delay(5000)
    layout.removeOverlay()
    val unsetIndex = PhraseNewFragment.unsetIndex
    val selectedView = layout.findSelectedView() ?: return
    val path = layout.sharedState.value as GuideHelper
    val cellWidth = (layout.binding() as PhraseBinding).root
    layout.overlayView = path.showOverlay(
        cellWidth,
        selectedView
    )
    val reduce =
        layout.viewModel.findSelectedItem()?.apply { enabled = true } ?: return
    layout.recyclerAdapter?.notifyItemChanged(reduce.level)
}
