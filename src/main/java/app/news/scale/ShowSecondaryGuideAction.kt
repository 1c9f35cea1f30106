/*
 * Builds and shows the secondary click guide on the launcher's anchor view after closing any popup
 * the view model holds. One shared popup reference starts empty and goes to both show-listener
 * consumers, so BooleanResultConsumer can stop whatever that reference holds. Unlike the primary
 * guide, auto-dismiss is off. An extra clickable component routes through TimedClickListener. On
 * dismiss, PerformClickListener and DefaultClickListener handle the clicks. The shown popup
 * replaces the view model's dialog field.
 */
package app.news.scale

import app.base.core.common.di.holder.AppComponentHolder as ComponentHolder
import app.news.R
import app.news.component.ClickComponent
import app.news.component.ImageComponent
import app.news.guide.SecondaryDismissListener
import app.news.guide.SecondaryShowListener
import app.support.reflect.call.ReflectCalls
import kotlin.jvm.internal.Ref
import ui.guide.ClickCallback

class ShowSecondaryGuideAction(val viewModel: GuideLauncher) : () -> Unit {
    override fun invoke() {
        val popupRef = Ref.ObjectRef<Any?>()
        popupRef.element = null
        // Close the previous popup now, because its reference is overwritten once this one is
        // shown.
        viewModel.viewModel.dialog?.dismiss()

        val activity = viewModel.activity
        val anchorView = viewModel.anchorView

        val dialog = with(activity) {
            val builder: ClickCallback.Builder = ClickCallback.Builder()
            builder.setAnchor(anchorView)
            builder.setPosition(178)
            // 8dp in pixels
            builder.setOffsetX(
                ReflectCalls.metricsOf(byteArrayOf(), 178, ComponentHolder.baseAppComponent.context().resources)
                    .density.times(8f).plus(0.5f).toInt()
            )
            builder.setOffsetY(
                ReflectCalls.metricsOf(byteArrayOf(), 178, ComponentHolder.baseAppComponent.context().resources)
                    .density.times(8f).plus(0.5f).toInt()
            )
            builder.config.arrowVisible = false
            // With auto-dismiss off, closing goes through the dismiss callback or the next
            // action's dismiss call.
            builder.setAutoDismiss(false)
            builder.setShowCallback(
                SecondaryShowListener(
                    LifecycleConsumer(this@ShowSecondaryGuideAction, popupRef),
                    BooleanResultConsumer<Boolean>(popupRef),
                )
            )
            builder.setDismissCallback(
                SecondaryDismissListener(PerformClickListener(this@ShowSecondaryGuideAction), DefaultClickListener)
            )
            builder.addComponent(ImageComponent(R.drawable.quavilor_img_guide_click_1))
            // Added after the image, so it comes second in the component order.
            builder.addComponent(ClickComponent(TimedClickListener(this@ShowSecondaryGuideAction)))
            builder.build(this)
        }
        dialog.show(activity)
        // Stored so that dismissAfterDelay, onFinish or a later guide can dismiss it.
        viewModel.viewModel.dialog = dialog
    }
}
