/*
 * Singleton that switches the camera torch and records the outcome in torchOn. turnOnTorch calls
 * initCameraManager first, which clears torchOn and fetches the CameraManager from the application
 * context. turnOffTorch reads that lateinit manager only while torchOn is true. torchOn is set
 * only at the end of turnOnTorch, after the manager has been assigned.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.storage5.AppHolder as AppContext
import app.runtime.strings.codec.StringDecoder
import secure.text.codec.core.TextDecoder

object TorchController {

    var torchOn = false
    lateinit var cameraManager: CameraManager

    fun initCameraManager() {
        torchOn = false
        cameraManager = AppContext.context
            .getSystemService(StringDecoder.decode(byteArrayOf(), 120)) as CameraManager
    }

    fun turnOnTorch() {
        initCameraManager()
        if (torchOn) {
            return
        }
        // 0x17 is API level 23, where CameraManager.setTorchMode exists. Any exception is caught
        // and printed, and torchOn is still set to true below.
        if (Build.VERSION.SDK_INT >= 0x17) {
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 180), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Below API 23 this scans system features by name. If none matches, the loop ends
            // without touching the camera, and torchOn still becomes true.
            val info = AppContext.context.packageManager.systemAvailableFeatures
            val length = info.size
            var i = 0
            while (i < length) {
                val status = info[i]
                if (TextDecoder.decode(byteArrayOf(), 132) == status.name) {
                    // The property read on this path is never assigned, so it always fails here.
                    throw UninitializedPropertyAccessException(
                        "lateinit property " + TextDecoder.decode(byteArrayOf(), 150) + " has not been initialized"
                    )
                }
                i++
            }
        }
        torchOn = true
    }

    fun turnOffTorch() {
        if (torchOn) {
            if (Build.VERSION.SDK_INT < 0x17) {
                // The property read on this path is never assigned, so it always fails here.
                throw UninitializedPropertyAccessException(
                    "lateinit property " + StringDecoder.decode(byteArrayOf(), 0) + " has not been initialized"
                )
            }
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 2), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            torchOn = false
        }
    }
}
