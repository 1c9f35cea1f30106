/*
 * Shows a live camera preview in a routed fragment and hands each button and bar of the page a
 * listener object that receives this fragment. onSetupContent checks camera permissions, builds
 * the ImageAnalysis use case stored in preview and reads a system setting. Once the camera
 * provider is ready, startCamera binds a Preview, the ImageCapture stored in imageAnalysis and
 * that ImageAnalysis to the fragment's lifecycle. onResume rebinds and onPause and onStop unbind,
 * so binding follows the pause and resume cycle. When an image is picked from the gallery, its
 * file path is written to the shared store and the page navigates to another route.
 */
package app.gallery.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import app.gallery.R
import app.gallery.databinding.MagnifierFragmentBinding
import app.gallery.util.CameraPermissions
import app.gallery.util.MediaFiles
import app.gallery.vm.MagnifierViewModel
import app.gallery.vm.MagnifierViewModelFactory
import app.gesture.TouchZoomListener as ZoomTouchListener
import app.ui.base.vm.BaseVmFragment
import app.toast.ToastUtil as ToastUtils
import app.core.store.settings.SettingsStore as SharedStore
import app.core.common.log.LogUtil as LogUtils
import app.core.data.prefs.AppPrefs as PreferenceStore
import common.codec.StringDecoder

/** The page under the name its listeners use; the zoom gesture callback likewise. */
typealias MagnifierFragment = AudioFragment
typealias ZoomScaleCallback = SeekBarListener

@Route(path = "/new_tools/magnifier")
class AudioFragment : BaseVmFragment<MagnifierViewModel, MagnifierFragmentBinding>() {
    /**
     * Holds the ImageCapture use case built in startCamera; the orientation listener keeps its
     * target rotation current.
     */
    var imageAnalysis: ImageCapture? = null
    /**
     * Set in onSetupContent from a system setting, or 0 when reading it throws.
     */
    var systemSettingValue: Int = 0

    /**
     * Resolved on first access, so it needs the fragment to be attached to a context by then.
     */
    val mainExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    /**
     * Read only when startCamera binds, so a change takes effect on the next startCamera call.
     */
    var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    val TAG: String = StringDecoder.decode(byteArrayOf(), 122)
    var selectedMode: Int = 1
    var hasPermission: Boolean = false
    var cameraInfo: CameraInfo? = null
    var cameraExecutor: ExecutorService? = null
    /**
     * Used as a CameraX AspectRatio constant in startCamera and as a resolution choice in
     * onSetupContent: the default 1 gives 16:9 and 720x1280, while 0 gives 4:3 and 720x960.
     */
    var defaultOrientation: Int = 1
    /**
     * Request code that onActivityResult matches before it reads a picked image.
     */
    var pickImageRequestCode: Int = 2

    var camera: Camera? = null
    /**
     * Built in onSetupContent and bound with !! in startCamera, so onSetupContent must run before
     * the provider future completes.
     */
    var preview: ImageAnalysis? = null
    var cameraProvider: ProcessCameraProvider? = null
    var torchEnabled: Boolean = false
    var photoFile: File? = null

    var cameraControl: CameraControl? = null

    var previewUseCase: Preview? = null
    var orientationEventListener: OrientationEventListener? = null

    var brightness: Int = 0
    /**
     * Delegates to lensFacing, so reads and writes go straight to that field; cameraActive mirrors
     * hasPermission the same way.
     */
    var mode: CameraSelector by this::lensFacing
    var cameraActive: Boolean by this::hasPermission
    val defaultAspectRatio: Int get() = defaultOrientation
    val logTag: String get() = TAG

    override fun onSetupContent() {


        // When any permission is missing, the camera is not started and the permissions are
        // requested under code 101, which onRequestPermissionsResult handles.
        if(hasCameraPermissions()){
            startCamera()
        }
        else{
            requestPermissions(CameraPermissions.REQUIRED_PERMISSIONS,101)
        }

        binding.tvTip.setOnClickListener(FinishClickListener(this))

        binding.btnCapture.setOnClickListener(CapturePhotoClickListener(this))

        binding.btnMode.setOnClickListener(ModeToggleListener(this))

        binding.btnGallery.setOnClickListener(GalleryPickClickListener(this))
        binding.brightnessBar.setOnProgressCallback(BrightnessSetter(this))

        binding.valueBar.setOnProgressCallback(ValueForwarder(this))

        binding.btnFlashlight.setOnClickListener(FlashlightToggleListener(this))

        val builder = ImageAnalysis.Builder()
        // With the default defaultOrientation of 1, the else branch picks 720x1280, which is
        // portrait 16:9.
        val targetResolution = when(defaultOrientation){
            0 -> Size(720, 960)
            else -> Size(720, 1280)
        }
        builder.setTargetResolution(targetResolution)
        // Frames that arrive while the analyzer is busy are dropped, so only the newest frame
        // waits.
        builder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        preview = builder.build()
        val context: Context = requireActivity()
        // Any failure, including a missing setting, leaves the value at 0 and setup continues.
        systemSettingValue = try {
            Settings.System.getInt(context.contentResolver, StringDecoder.decode(byteArrayOf(), 215))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // The tip stays visible until the stored flag is true; a missing flag reads as false, so a
        // first run shows it.
        if (!PreferenceStore.getBoolean(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 113), false)) {
            binding.tvTip.visibility = View.VISIBLE
        } else {
            binding.tvTip.visibility = View.GONE
        }
        // Prepared here before any capture, so the capture path finds the file already created.
        photoFile = MediaFiles.createPhotoFile(
            requireContext())
    }

    /**
     * 检查权限.
     */
    fun hasCameraPermissions(): Boolean {
        // Returns false at the first permission that is not granted; an empty list counts as
        // granted.
        for (permission in CameraPermissions.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        // A new single-thread executor is made on every call, and onPause shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread once the provider is ready, so the view access and
        // binding below happen on that thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get();

            val previewCase = Preview.Builder().build()
            val surfaceProvider = binding.previewView.surfaceProvider
            previewCase.setSurfaceProvider(surfaceProvider)
            previewUseCase = previewCase

            val imageAnalysisConfigBuilder = ImageCapture.Builder()
            imageAnalysisConfigBuilder.setTargetAspectRatio(defaultOrientation)
            imageAnalysisConfigBuilder.setFlashMode(ImageCapture.FLASH_MODE_OFF)
            imageAnalysisConfigBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            imageAnalysis = imageAnalysisConfigBuilder.build()
            // Disabling the earlier listener means repeated calls from onSetupContent and onResume
            // leave only one listener updating the rotation.
            orientationEventListener?.disable()
            val orientationEventListener: OrientationEventListener = object :
                OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    // Monitors orientation values to determine the target rotation value
                    val rotation: Int
                    // Device orientation 90 falls in 45..134 and gives ROTATION_270; 0 to 44, 315
                    // to 359 and the unknown value -1 all fall to ROTATION_0.
                    if (orientation in 45..134) {
                        rotation = Surface.ROTATION_270
                    } else if (orientation in 135..224) {
                        rotation = Surface.ROTATION_180
                    } else if (orientation in 225..314) {
                        rotation = Surface.ROTATION_90
                    } else {
                        rotation = Surface.ROTATION_0
                    }
                    // The !! holds because imageAnalysis is assigned before this listener is
                    // enabled.
                    imageAnalysis!!.targetRotation = rotation
                }
            }
            orientationEventListener.enable()
            this.orientationEventListener = orientationEventListener

            // Calling unbindAll first lets a rebind from onResume replace the earlier use cases
            // instead of adding to them; any exception in this block is only logged.
            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()
                // Bind use cases to camera
                camera = cameraProvider?.bindToLifecycle(
                    this, lensFacing, previewUseCase!!, imageAnalysis!!, preview!!)
                // If the provider is null, camera is null and the !! throws inside the try, where
                // the catch logs it.
                cameraControl = camera!!.cameraControl
                cameraInfo = camera!!.cameraInfo
                // Pinch gestures on the preview drive the camera zoom
                val zoomState = cameraInfo?.zoomState
                val touchListener = ZoomTouchListener(requireContext())
                // The callback gets the zoom state, which is null when cameraInfo is null.
                touchListener.callback = ZoomScaleCallback(this, zoomState)
                binding.previewView.setOnTouchListener(touchListener)
            } catch (e: Exception) {
                Log.e(TAG, oOOOoOo0.o0OoOOoO(byteArrayOf(), 56), e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pick under request code 2 that carries an intent is handled; any other
        // result is ignored.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // 获取选择的图片的URI
            val imageUri = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = requireActivity().contentResolver.query(
                imageUri!!,
                filePathColumn, null, null, null
            )
            // The !! on imageUri and cursor throws when the picker returns no URI or the query
            // returns no cursor; the DATA column gives the file path.
            cursor?.moveToFirst()
            val columnIndex: Int = cursor!!.getColumnIndex(filePathColumn[0])
            val picturePath: String = cursor.getString(columnIndex)
            cursor.close()
            // Reuses the shared instance, or creates one and stores it so later callers get the
            // same object.
            val sharedStore = SharedStore.instance ?: SharedStore(null).also { SharedStore.instance = it }
            // Both values are stored before navigation starts.
            sharedStore.put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 242), 2)
            sharedStore.put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 249), picturePath)

            ARouter.getInstance().build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 173)).navigation()
        }
    }

    override fun onPause() {
        LogUtils.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 42))
        // Unbinding and disabling the orientation listener stop camera work while paused; onResume
        // rebinds through startCamera.
        cameraProvider?.unbindAll()
        orientationEventListener?.disable()
        binding.btnCapture.postInvalidate()
        // Shuts down the executor made by startCamera, and the next startCamera call makes a new
        // one.
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // All permissions are checked again instead of reading grantResults; if any is still
            // missing, a toast is shown and the whole activity closes.
            101 -> {
                //如果权限被允许
                if (hasCameraPermissions()) {
                    startCamera()
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 198))
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onResume() {
        LogUtils.d(StringDecoder.decode(byteArrayOf(), 55))
        // Runs on every resume, including the first one after onSetupContent; the earlier
        // unbindAll and listener disable let this call replace any binding already made.
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        LogUtils.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 55))
        // Unbinds again but leaves the orientation listener and executor in the state onPause left
        // them.
        cameraProvider?.unbindAll()
        binding.btnCapture.postInvalidate()
        super.onStop()
    }

    override fun bindData() {}

    override fun initObservers() {}

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun createViewModel(): MagnifierViewModel {
        // The factory builds the ViewModel, which is scoped to this fragment.
        return ViewModelProvider(this, MagnifierViewModelFactory())[MagnifierViewModel::class.java]
    }

}
