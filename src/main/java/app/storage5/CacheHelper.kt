/*
 * Helpers for picking a cache directory, deleting files and hashing strings to hex. Both delete
 * overloads end in the File version, which sends directories to deleteRecursively.
 * deleteRecursively removes children depth-first and deletes the directory itself only after every
 * child is gone. digestHex turns the bytes of a string into a hex digest and falls back to the
 * input on failure.
 */
package app.storage5

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheHelper {
    /**
     * 获取缓存目录。
     */
    fun getCacheDirectory(context: Context): File {
        // Prefers the external cache; externalCacheDir is null when external storage is
        // unavailable, so the internal cacheDir is used then.
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * 路径转换为File。
     */
    fun toFile(path: String?): File? {
        // A null or empty path gives null, which delete(File?) turns into false.
        return if (null == path || path.isEmpty()) return null else File(path)
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        file ?: return false

        return if (file.isDirectory) {
            deleteRecursively(file)
        } else {
            // A missing file counts as already deleted and returns true; an existing entry that is
            // neither directory nor regular file returns false.
            if (file.exists()) {
                file.isFile && file.delete()
            } else {
                true
            }
        }
    }

    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }

        if (!directory.isDirectory) {
            return false
        }

        // listFiles returns null on an I/O error; null and empty both skip straight to deleting
        // the directory itself.
        val children = directory.listFiles()
        if (null != children && children.isNotEmpty()) {
            for (child in children) {
                if (child.isFile) {
                    if (!child.delete()) {
                        return false
                    }
                } else {
                    // Entries that are neither file nor directory are skipped; the first failed
                    // child stops the walk and returns false, and earlier deletions stay done.
                    if (child.isDirectory) {
                        if (!deleteRecursively(child)) {
                            return false
                        }
                    }
                }
            }
        }
        // Only an empty directory can be deleted, so this succeeds only once the children above
        // are removed.
        return directory.delete()
    }

    /**
     * 计算字符串的摘要值（十六进制）。
     */
    fun digestHex(input: String): String {
        // Empty input is returned as is without digesting.
        if (input.isEmpty()) return input

        try {
            val digest = MessageDigest.getInstance(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 104)
            ).digest(input.toByteArray())
            val buffer = StringBuffer()
            for (b in digest) {
                // Masking with 0xff maps a signed byte into 0..255, e.g. byte -1 becomes 255 and
                // "ff"; a value below 16, such as 10, gives the single digit "a", which the next
                // step prefixes so each byte yields two characters.
                var temp = Integer.toHexString(b.toInt() and 0xff)

                if (1 == temp.length) {
                    temp = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 129) + temp
                }

                buffer.append(temp)
            }

            return buffer.toString()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached only after a caught exception; the unchanged input is returned in place of a
        // digest.
        return input
    }
}
