/*
 * Reads and writes whole text files by path and logs each call through NameValue. writeText
 * creates the file and its parent directories when they are missing, then overwrites the contents.
 * readText first checks that the path can be reached, falling back to a CacheHelper mapping and,
 * from Android Q, a content-resolver probe. It then decodes the bytes with a named charset. Both
 * methods report failure as false or null instead of throwing, and close their stream in finally.
 */
package app.storage5

import android.net.Uri
import android.os.Build
import guard.strings.codec.runtime.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import app.strings.codec.runtime.core.StringDecoder as CoreStringDecoder

/**
 * 文本文件读写工具。
 */
object TextFiles {

    /**
     * 写入文本文件。
     *
     * 写入时文件不存在则自动建档。
     *
     * @param path 实际文本地址字符串。
     * @param text 需覆写的文本信息。
     * @return true 写入成功，false 写入失败。
     */
    fun writeText(path: String, text: String): Boolean {
        NameValue.info(StringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 241) + path)
        // An empty path is rejected before any File is built, and the method returns false after a
        // debug log.
        if (path.isEmpty()) {
            NameValue.debug(CoreStringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 39))
            return false
        }
        val file = File(path)
        var fout: FileOutputStream? = null
        var returnValue: Boolean
        try {
            if (!file.exists()) {
                // The mkdirs result is ignored; if the directories cannot be made, createNewFile
                // or the stream constructor throws and the catch returns false.
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            fout = FileOutputStream(file, false) // 是否追加。(False：覆盖原内容。)
            // Kotlin's toByteArray defaults to UTF-8, so the UTF-8 encoding of text replaces the
            // old contents.
            val bytes = text.toByteArray() // 把整个String内容放到数组
            fout.write(bytes)
            returnValue = true
        } catch (e: Exception) {
            e.printStackTrace()
            returnValue = false
        } finally {
            // Closing in its own try keeps a close failure from changing the result that was
            // already chosen.
            try {
                fout?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } // 关闭输出流。
        return returnValue;
    }

    /**
     * 读取文本文件。
     *
     * @param path 实际文本地址字符串。
     * @return 读取到的文件内容字符串，如果路径为空、文件不存在或读取中有异常，则返回null。
     * */
    fun readText(path: String): String? {
        NameValue.info(CoreStringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 148) + path)
        if (path.isEmpty()) {
            NameValue.debug(StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 154))
            return null
        }
        val file = File(path)
        val context = AppHolder.context
        // 文件不存在时，再通过缓存映射的文件或（Android Q起）以内容 Uri 打开来确认是否可访问。
        var fileExist = file.exists()
        // The fallbacks run only when the plain file is absent; if CacheHelper.toFile returns
        // null, both are skipped and the file counts as missing.
        if (!fileExist) {
            val absolutePath = file.absolutePath
            val toFile = CacheHelper.toFile(path = absolutePath)
            if (toFile != null) {
                if (toFile.exists()) {
                    fileExist = true
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // Opening an asset descriptor on the path parsed as a Uri serves only as a
                        // reachability check; the descriptor is closed at once, and a
                        // FileNotFoundException leaves fileExist false.
                        val afd = context.contentResolver.openAssetFileDescriptor(Uri.parse(absolutePath), CoreStringDecoder.decode(byteArrayOf(), 71))
                        if (afd != null) {
                            try {
                                afd.close()
                            } catch (io: IOException) { }
                            fileExist = true
                        }
                    } catch (e: FileNotFoundException) { }
                }
            }
        }
        if (!fileExist) {
            NameValue.debug(CoreStringDecoder.decode(byteArrayOf(), 45), CoreStringDecoder.decode(byteArrayOf(), 85))
            return null
        }
        var returnValue: String?
        var fin: FileInputStream? = null
        try {
            fin = FileInputStream(file)
            // The buffer is sized from the byte count available() reports and filled by a single
            // read call.
            val length = fin.available() // 获取文件长度
            val buffer = ByteArray(length) // 创建byte数组
            fin.read(buffer) // 将文件内容放到数组
            returnValue = String(buffer, Charset.forName(CoreStringDecoder.decode(byteArrayOf(), 52))) // 按指定字符集解码文件内容
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while opening, reading or decoding yields null, including one from an
            // unsupported charset name.
            returnValue = null
        } finally {
            try {
                fin?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } // 关闭输入流
        return returnValue;
    }

}
