@file:JvmName("FileUtils")

package app.ui.util

import android.net.Uri
import android.os.Build
import app.base.core.common.di.holder.AppComponentHolder
import java.io.File
import share.files.provider.ShareFileProvider

// File utility functions: file operations and URI generation

/**
 * Get file URI with proper authority handling
 */
fun getFileUri(file: File): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val context = AppComponentHolder.baseAppComponent.application
        ShareFileProvider.getUriForFile(context, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 207), file)
    } else {
        Uri.fromFile(file)
    }
}

/**
 * Returns the part of the input from the first occurrence of the marker on, or an empty string
 */
fun getSuffix(input: String): String {
    val markerIndex = input.indexOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 246))
    return if (markerIndex >= 0) input.substring(markerIndex) else ""
}
