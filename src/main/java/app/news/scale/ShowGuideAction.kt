/*
 * Builds and shows the primary click guide popup on the launching action's view, replacing any
 * popup the view model still holds. Two shared references, one for a popup and one for a job,
 * start empty and go to the show listener's two consumers. The dismiss listener calls back through
 * this action. After showing, the popup is stored on the view model so later actions and delays
 * can dismiss it.
 */
package app.news.scale

import app.base.core.common.di.holder.AppComponentHolder as ComponentHolder
import app.news.R
import app.news.component.ImageComponent
import app.news.guide.PrimaryDismissListener
import app.news.guide.PrimaryShowListener
import app.support.reflect.call.ReflectCalls
import kotlin.jvm.internal.Ref
import ui.guide.ClickCallback

class ShowGuideAction(val viewModel: LaunchOnClickAction) : () -> Unit {
    override fun invoke() {
        val popupRef = Ref.ObjectRef<Any?>()
        popupRef.element = null
        val jobRef = Ref.ObjectRef<Any?>()
        jobRef.element = null
        // Dismiss the earlier popup first, because the field is overwritten below and that popup
        // would otherwise stay on screen.
        viewModel.newsScaleViewModel.dialog?.dismiss()

        val activity = viewModel.activity
        val view = viewModel.view

        val dialog = with(activity) {
            val builder: ClickCallback.Builder = ClickCallback.Builder()
            builder.setAnchor(view)
            builder.setPosition(0)
            // 8dp in pixels
            builder.setOffsetX(
                ReflectCalls.metricsOf(byteArrayOf(), 178, ComponentHolder.baseAppComponent.context().resources)
                    .density.times(8f).plus(0.5f).toInt()
            )
            // With density 2.75, 8 × 2.75 = 22, plus 0.5 gives 22.5, and toInt rounds it to 22
            // pixels.
            builder.setOffsetY(
                ReflectCalls.metricsOf(byteArrayOf(), 178, ComponentHolder.baseAppComponent.context().resources)
                    .density.times(8f).plus(0.5f).toInt()
            )
            builder.config.arrowVisible = false
            // Unlike the secondary guide, this one is built with auto-dismiss on.
            builder.setAutoDismiss(true)
            builder.setShowCallback(
                PrimaryShowListener(
                    LifecycleLaunchConsumer(this@ShowGuideAction, popupRef, jobRef),
                    DualCancelConsumer(popupRef, jobRef),
                )
            )
            builder.setDismissCallback(PrimaryDismissListener(ValueClickListener(this@ShowGuideAction)))
            builder.addComponent(ImageComponent(R.drawable.quavilor_img_guide_click_2))
            // Inside with(activity), this is the activity, so the popup is built against it.
            builder.build(this)
        }
        dialog.show(activity)
        viewModel.newsScaleViewModel.dialog = dialog
    }
}
