/*
 * Runs one CameraX camera at a time by binding a Preview and an ImageAnalysis use case, both built
 * at 720x1280 for the current lens, to the given lifecycle owner. bindUseCases must run before
 * switchCamera or splashOnce, because both use the lateinit preview that buildUseCases creates.
 * toggleTorch only flips the torchStatus flag, and splashOnce lights the real torch briefly when
 * that flag is on for the back camera.
 */
package app.camera.control

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import app.animation.overlay.AwardErrorNotifier
import app.common.log.Logger
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 单相机 CameraX 控制器：Preview + ImageAnalysis。
 */
class CameraXController(
    owner: LifecycleOwner,
    executor: Executor,
) : CameraController {

    private lateinit var previewUseCase: Preview
    private lateinit var analysisUseCase: ImageAnalysis
    private lateinit var displaySurface: SurfaceProvider
    private lateinit var listener: ImageListener
    private lateinit var handler: StateCallback

    private val uWidth: Int = DEFAULT_WIDTH
    private val uHeight: Int = DEFAULT_HEIGHT
    private var width = uWidth
    private var height = uHeight
    /**
     * Only this initializer and init set it, so it stays 90 and the target getters return width
     * and height unswapped.
     */
    private var cameraOrientation = 90
    private var torchStatus = TORCH_OFF

    private var frontCamera = true

    private lateinit var lifecycleOwner: LifecycleOwner

    init {
        Logger.getInstance().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 17))
        lifecycleOwner = owner
        frontCamera = true
        cameraOrientation = 90
    }

    override fun getTorchState(): Int = torchStatus

    /**
     * The torch goes off first, and selectLensFacing reads frontCamera before the flip, so it acts
     * on the lens being left; bindUseCases then rebuilds for the new lens.
     */
    override fun switchCamera() {
        previewUseCase.enableTorch(false)
        selectLensFacing()
        frontCamera = !frontCamera
        bindUseCases()
    }

    override fun getOrientation(): Int = cameraOrientation

    override fun toggleTorch(): Boolean = when {
        // The front camera refuses the toggle: a notice is shown and false is returned, leaving
        // torchStatus unchanged.
        frontCamera -> {
            AwardErrorNotifier.show(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 201)
            )
            false
        }
        // Returns the new state: true only when the flag moves from TORCH_OFF to TORCH_ON, false
        // otherwise.
        torchStatus == TORCH_OFF -> {
            torchStatus = TORCH_ON
            true
        }
        torchStatus == TORCH_ON -> {
            torchStatus = TORCH_OFF
            false
        }
        else -> false
    }

    fun setDisplayTarget(provider: SurfaceProvider) { displaySurface = provider }

    override fun setListener(listener: ImageListener) { this.listener = listener }

    override fun setStateCallback(callback: StateCallback) { handler = callback }

    /**
     * Example: at orientation 90 this returns width 720 and getTargetHeight returns 1280; any
     * orientation other than 90 or 270 would swap them.
     */
    override fun getTargetWidth(): Int = when (cameraOrientation) {
        90, 270 -> width; else -> height
    }

    override fun getTargetHeight(): Int = when (cameraOrientation) {
        90, 270 -> height; else -> width
    }

    override fun splashOnce() {
        // 后置摄像头且手电筒处于开启状态时，点亮 500ms 后熄灭
        Logger.getInstance().log(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 80) + frontCamera +
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 224) + torchStatus
        )
        // The splash is skipped on the front camera or with the flag off; otherwise a main-scope
        // coroutine turns the torch off again after 500 ms.
        if (!frontCamera && torchStatus == TORCH_ON) {
            previewUseCase.enableTorch(true)
            MainScope().launch { delay(500); previewUseCase.enableTorch(false) }
        }
    }

    /**
     * Unbinding everything first lets the rebuilt use cases replace the old ones; the torch is
     * then forced off, matching the torchStatus reset in buildUseCases.
     */
    override fun bindUseCases() {
        CameraX.unbindAll()
        buildUseCases()
        CameraX.bindToLifecycle(lifecycleOwner, previewUseCase, analysisUseCase)
        previewUseCase.enableTorch(false)
    }

    override fun isFrontCamera(): Boolean = frontCamera

    override fun setFrontCamera(front: Boolean) { frontCamera = front }

    @SuppressLint("RestrictedApi")
    override fun selectLensFacing() {
        CameraX.getCameraWithLensFacing(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
    }

    fun buildUseCases() {
        torchStatus = TORCH_OFF
        val previewConfig = PreviewConfig.Builder()
            .setLensFacing(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(width, height))
            .build()
        previewUseCase = Preview(previewConfig)
        previewUseCase.setOnPreviewOutputUpdateListener(object : Preview.OnPreviewOutputUpdateListener {
            override fun onUpdated(output: Preview.PreviewOutput) {}
        })

        val analysisConfig = ImageAnalysisConfig.Builder()
            .setLensFacing(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(width, height))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
            .build()
        analysisUseCase = ImageAnalysis(analysisConfig)
    }

    private companion object {
        private const val TORCH_OFF = 0
        private const val TORCH_ON = 1
        private const val DEFAULT_WIDTH = 720
        private const val DEFAULT_HEIGHT = 1280
    }
}
