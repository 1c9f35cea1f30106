/*
 * Declares what a camera controller offers: binding use cases, switching lenses, torch state,
 * orientation-based target dimensions, and registering a listener and callback.
 */
package app.camera.control

interface CameraController {
    fun bindUseCases()
    fun switchCamera()
    fun toggleTorch(): Boolean
    fun getTorchState(): Int
    fun isFrontCamera(): Boolean
    fun setFrontCamera(front: Boolean)
    fun getTargetWidth(): Int
    fun getTargetHeight(): Int
    fun getOrientation(): Int
    fun setListener(listener: ImageListener)
    fun setStateCallback(callback: StateCallback)
    fun selectLensFacing()
    fun splashOnce()
}
