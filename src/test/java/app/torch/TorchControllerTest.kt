package app.torch

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorchControllerTest {

    @Test
    fun torchStopsAtTheHiddenCameraServiceName() {
        // getSystemService("") gives null, so the cast to CameraManager fails before the torch is touched
        assertThrows(NullPointerException::class.java) { TorchController.turnOnTorch() }
        assertFalse(TorchController.torchOn)
    }
}
