package app.magic.camera.result

import android.view.View

/** The home's reload view: loads the image config again. */
internal class ReloadClickListener(private val host: CameraHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.viewModel.reload()
    }
}
