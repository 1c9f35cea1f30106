package app.device.checks.vendor

import android.os.Environment
import java.io.File

/** Device checks for where saved pictures go. */
object VendorChecks {
    /** True when the device has no DCIM folder, so saved pictures go under Pictures. */
    @JvmStatic
    fun usesPicturesDirectory(): Boolean =
        !File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).exists()
}
