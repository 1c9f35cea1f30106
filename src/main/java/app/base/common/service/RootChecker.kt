package app.base.common.service

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.io.File

/**
 * Tells whether the device is rooted (a test-keys build or a root manager installed, an `su` binary, a
 * `busybox` binary); tabs whose pages must not run on a rooted device ask it, and record which check hid them.
 */
object RootChecker {
    private const val TAG = "RootChecker"

    private val binDirs = listOf(
        "/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/su/bin/"
    )

    private val rootManagers = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su"
    )

    @JvmStatic
    fun isRooted(context: Context): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        val pm = context.packageManager
        return rootManagers.any {
            try {
                pm.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    @JvmStatic
    fun hasSuBinary(): Boolean = binDirs.any { File(it, "su").exists() }

    @JvmStatic
    fun hasBusybox(): Boolean = binDirs.any { File(it, "busybox").exists() }

    @JvmStatic
    fun recordCheck(code: Int) = record("root", code)

    @JvmStatic
    fun recordSuCheck(code: Int) = record("su", code)

    @JvmStatic
    fun recordBusyboxCheck(code: Int) = record("busybox", code)

    private fun record(check: String, code: Int) {
        Log.i(TAG, "$check check hit ($code)")
    }
}
