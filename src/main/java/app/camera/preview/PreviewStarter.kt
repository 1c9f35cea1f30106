/*
 * Handles a yes/no grant result as a function object. When granted, it binds the camera
 * controller's use cases and gives the frame drawer the target size, swapped for sideways sensors.
 * Only then does it create a new texture view, store it on the fragment, add it to the preview
 * container and attach the fragment's surface listener. When refused, it shows a short toast and
 * finishes the host activity. Events are posted to the event bus in both branches.
 */
package app.camera.preview

import android.widget.Toast
import app.camera.view.PreviewTextureView
import app.image.gallery.KeyProvider
import app.cache.storage.EventBus
import app.util.text.codec.strings.StringDecoder
import protect.strings.codec.impl.TextDecoder

class PreviewStarter(private val fragment: CameraFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        EventBus.post(TextDecoder.decode(byteArrayOf(), 65))
        if (granted) {
            EventBus.post(StringDecoder.decode(byteArrayOf(), 100))
            val cfg = CameraFragment.DEFAULT_MODE
            KeyProvider.createKey().add(StringDecoder.decode(byteArrayOf(), 236))
            val controller = fragment.cameraController
            controller.bindUseCases()
            val width: Int
            val height: Int
            // A sensor rotated by 90 or 270 degrees swaps the preview dimensions
            if (controller.orientation == 90 || controller.orientation == 270) {
                // For example, orientation 90 with a 1920x1080 target gives a frame 1080 wide and
                // 1920 tall.
                width = controller.targetHeight
                height = controller.targetWidth
            } else {
                width = controller.targetWidth
                height = controller.targetHeight
            }
            val drawer = fragment.workerThread.frameDrawer
            drawer.frameWidth = width
            drawer.frameHeight = height
            // Coordinates and filter sizes are recomputed here only when both view dimensions are
            // non-zero; otherwise this step is skipped.
            if (drawer.viewWidth != 0 && drawer.viewHeight != 0) {
                drawer.updateCoordinates()
                drawer.sizeFilters()
            }
            val ctx = fragment.requireContext()
            val texture = PreviewTextureView(ctx)
            fragment.viewModel = texture
            fragment.binding.previewContainer.addView(fragment.viewModel)
            fragment.viewModel.surfaceTextureListener = fragment.surfaceListener
        } else {
            EventBus.post(StringDecoder.decode(byteArrayOf(), 141))
            Toast.makeText(fragment.requireContext(), TextDecoder.decode(byteArrayOf(), 192), Toast.LENGTH_SHORT).show()
            fragment.requireActivity().finish()
        }
    }
}
