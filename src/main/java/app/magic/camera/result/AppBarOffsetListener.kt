/*
 * Shows the camera home screen's close button once the app bar has collapsed more than 1000
 * pixels, and hides it otherwise.
 */
package app.magic.camera.result

import android.view.View
import com.app.feature.magic.databinding.MagicFragmentMainBinding as CameraHomeBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val owner: CameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is zero when the bar is fully expanded and goes negative as it collapses. For
        // example, -1200 shows the button, while exactly -1000 still hides it.
        if (verticalOffset < -1000) {
            (owner.requireBinding() as CameraHomeBinding).closeButton.setVisibility(View.VISIBLE)
        } else {
            (owner.requireBinding() as CameraHomeBinding).closeButton.setVisibility(View.INVISIBLE)
        }
    }
}
