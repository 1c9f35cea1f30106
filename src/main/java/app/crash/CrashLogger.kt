/*
 * Records uncaught crashes to a local file and then ends the process. Handler2 is the entry point.
 * It calls writeLog, which picks a directory from the storage state, names the file from the
 * current time, and appends the buildDeviceInfo header plus the stack trace. Handler2 then reports
 * the exception through LoggerHelper, passes it to defaultHandler when one is held, and kills the
 * process. Paths and package info come from AppComponentHolder's context, so that component must
 * be ready before a crash is handled.
 */
package app.crash

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.base.core.common.di.holder.AppComponentHolder
import app.base.framework.core.log.impl.LoggerHelper
import app.strings.builder.codec.StringAssembler
import app.strings.text.codec.TextDecoder
import protect.strings.runtime.decoder.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashLogger {
    /**
     * Receives the crash after it is written and reported; when null, nothing else sees the
     * exception before the process is killed.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var enabled = false

    init {
        StringDecoder.decode(byteArrayOf(), 81)
    }

    object Handler2 : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
            try {
                // The !! assertions throw on a null thread or throwable. That lands in the outer
                // catch, which skips reporting and chaining but still reaches the kill below.
                writeLog(thread!!, throwable!!)
                try {
                    // Failures here are caught on their own, so a broken reporter cannot stop the
                    // default handler from running.
                    LoggerHelper.reportException(throwable, StringDecoder.decode(byteArrayOf(), 140))
                } catch (ignoreException: Exception) {
                    // reporting is best effort
                }
                defaultHandler?.uncaughtException(thread, throwable)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Sits outside the try, so the process is ended even when logging or chaining failed.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 63))
        }

    }

    /**
     * Appends the device info and the stack trace of [e] to a dated log file.
     * Falls back to internal storage when external storage is not available and removable.
     */
    @SuppressLint("SimpleDateFormat")
    private fun writeLog(t: Thread, e: Throwable): Boolean {
        val state = StringDecoder.decode(byteArrayOf(), 215)
        val externalStorageState: String = Environment.getExternalStorageState()
        // Uses the internal files dir only when the external state differs from the expected value
        // and external storage is removable. A mismatch on non-removable storage and a match both
        // use the same subfolder of the external files dir.
        val externalCacheDir: File = if (state != externalStorageState) {
            if (Environment.isExternalStorageRemovable() == true) {
                File(AppComponentHolder.baseAppComponent.context().getFilesDir(), StringDecoder.decode(byteArrayOf(), 179))
            } else {
                File(
                    AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""), TextDecoder.decode(byteArrayOf(), 89)
                )
            }
        } else {
            File(AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""), TextDecoder.decode(byteArrayOf(), 89))
        }
        // The mkdirs result is not checked; if the folder still cannot be made, FileWriter throws
        // below and writeLog returns false.
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs()
        }
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 11), Locale.getDefault())
        val fileName = sdf.format(Date())
        val nameBuilder = StringBuilder()
        // The formatted time is merged into nameBuilder and then turned into the file name.
        // Crashes that format to the same time share one file, and append mode keeps the earlier
        // entries.
        StringAssembler.appendDecoded(byteArrayOf(), 0, nameBuilder, fileName)

        val file = File(
            externalCacheDir, StringAssembler.buildFileName(byteArrayOf(), 74, nameBuilder)
        )
        LogHelper.logError(StringDecoder.decode(byteArrayOf(), 244), TextDecoder.decode(byteArrayOf(), 42) + file)
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        try {
            val fileWriter = FileWriter(file, true)
            bufferedWriter = BufferedWriter(fileWriter)
            printWriter = PrintWriter(bufferedWriter)
            // buildDeviceInfo runs inside the try, so a failed package lookup is caught and
            // writeLog returns false.
            printWriter.print(buildDeviceInfo())
            e.printStackTrace(printWriter)
            printWriter.write(TextDecoder.decode(byteArrayOf(), 103))
            // The finally block still runs after this return, closing the writers and so flushing
            // the text before true reaches the caller.
            return true
        } catch (iException: Exception) {
            iException.printStackTrace()
        } finally {
            bufferedWriter?.close()
            printWriter?.close()
        }
        return false
    }

    @SuppressLint("SimpleDateFormat")
    fun buildDeviceInfo(): String {
        // The package lookup for this app can throw, so callers must handle failure; it supplies
        // versionCode and versionName.
        val pi = AppComponentHolder.baseAppComponent.context().getPackageManager().getPackageInfo(
            AppComponentHolder.baseAppComponent.context().getPackageName(),
            PackageManager.GET_ACTIVITIES
        )
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 128)).append(Build.MODEL).append(StringDecoder.decode(byteArrayOf(), 43))
        sb.append(TextDecoder.decode(byteArrayOf(), 118)).append(Build.MANUFACTURER).append(TextDecoder.decode(byteArrayOf(), 226)).append(TextDecoder.decode(byteArrayOf(), 210))
        sb.append(Build.VERSION.RELEASE).append(StringDecoder.decode(byteArrayOf(), 132))
        sb.append(Build.VERSION.SDK_INT).append(StringDecoder.decode(byteArrayOf(), 236)).append(StringDecoder.decode(byteArrayOf(), 31))
        sb.append(pi.versionCode).append(StringDecoder.decode(byteArrayOf(), 116)).append(TextDecoder.decode(byteArrayOf(), 197))
        sb.append(pi.versionName).append(TextDecoder.decode(byteArrayOf(), 101)).append(TextDecoder.decode(byteArrayOf(), 38));

        val now = Date()
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 26), Locale.getDefault())
        val nowStr = sdf.format(now)

        // The current time goes last, after the version fields, and StringAssembler builds the
        // final text from the whole buffer.
        return StringAssembler.buildReport(byteArrayOf(), 158, sb.append(nowStr))
    }
}
