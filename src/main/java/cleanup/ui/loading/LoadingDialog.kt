/*
 * Shows a loading dialog whose image can rotate endlessly around its own centre, one full turn per
 * second. The animation is only built here, not started. Cancel and dismiss each close the dialog
 * first, then stop the animation and clear it from the view.
 */
package cleanup.ui.loading

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.app.module.cleanup.R

internal class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    val loadingView: ImageView
    val loadingAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        val view: View = findViewById(R.id.iv_loading)
        loadingView = view as ImageView
        // Pivot values of 0.5 relative to the view itself put the centre of rotation at the middle
        // of the image.
        loadingAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
    }

    override fun cancel() {
        super.cancel()
        loadingAnimation.cancel()
        loadingView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        loadingAnimation.cancel()
        loadingView.clearAnimation()
    }
}
