/*
 * Reacts to a loaded Lottie composition by setting up the scene fragment's views on the main
 * thread. It hides the progress bar, may start a delay job, places the overlay once the animation
 * view is laid out, and sets the close button's visibility from the view model's config. It then
 * shows the host app's label and hands clicks on the close button and animation view to listeners
 * sharing the same fragment.
 */
package app.anim

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import app.lock.help.SettingsStore
import app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.ui.ext.dpToPx
import app.databinding.NfFragmentScenesAminBinding as AnimFragmentBinding

class AnimInitializer(private val fragment: ScenesFragment) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(listener: LottieComposition) {
        SettingsStore.prefs().logMessage(StringDecoder.decode(byteArrayOf(), 32))

        // Runs on Main because it touches views; lifecycleScope cancels this block when the
        // fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val binding = fragment.binding as AnimFragmentBinding
            binding.progressBar.visibility = View.INVISIBLE

            // Only start the job if the delay is greater than 0.
            fragment.job = if (fragment.viewModel.config().delay > 0) {
                fragment.lifecycleScope.launch(block = NameValue(fragment))
            } else {
                null
            }

            // Placing the overlay needs measured bounds, so until the view is laid out a
            // layout-change listener takes over.
            if (binding.animationView.isLaidOut && !binding.animationView.isLayoutRequested) {
                if (fragment.isVisible) {
                    // The result is kept on the fragment as animatedView; nothing is placed while
                    // the fragment is hidden.
                    fragment.animatedView = fragment.sceneAdapter.showOverlay(
                        binding.contentLayout,
                        binding.animationView,
                        fragment.requireActivity().dpToPx(-10),
                        fragment.requireActivity().dpToPx(150),
                        130f
                    )
                }
            } else {
                binding.animationView.addOnLayoutChangeListener(ActivityHolder(fragment))
            }

            binding.closeImage.apply {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                visibility = if (fragment.viewModel.config().closeVisible) View.VISIBLE else View.INVISIBLE
                setOnClickListener(AnimClickListener(fragment))
            }

            // Label of the host application, empty when the package can't be found
            val context: Context = fragment.requireActivity()
            val packageName = context.packageName
            val appName: CharSequence = try {
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            binding.appNameText.text = appName
            binding.animationView.setOnClickListener(LottieClickListener(fragment))
        }
    }
}
