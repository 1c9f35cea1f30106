/*
 * Resolves a named subfolder inside the app's external Pictures directory, and recomputes the path
 * on every read.
 */
package app.camera.dispatch

import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder
import shared.strings.TextDecoder
import java.io.File

object PicturesDir {
    init {
        // 返回值未被使用
        TextDecoder.decode(byteArrayOf(), 149)
        StringDecoder.decode(byteArrayOf(), 81)
        TextDecoder.decode(byteArrayOf(), 103)
        StringDecoder.decode(byteArrayOf(), 76)
    }

    val picturesPath: String
        /**
         * 获取图片存放的目录
         */
        get() {
            // getExternalFilesDir can return null when external storage is unavailable. File then
            // uses the child name alone, and absolutePath resolves it against the working
            // directory.
            val picturesDir = File(
                AppComponentHolder
                    .baseAppComponent
                    .context()
                    .getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    )?.absolutePath,
                StringDecoder.decode(byteArrayOf(), 56)
            )
            return picturesDir.absolutePath
        }
}
