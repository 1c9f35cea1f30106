/*
 * Computes two cache directory paths from the app directory path, the app's package name and
 * decoded segments. Each getter rebuilds its path on every access, creates that directory if it is
 * missing, and returns the path with a further decoded suffix.
 */
package app.storage5

import app.storage5.AppHolder as AppInitializer
import app.storage5.FileUtils2 as OriginFileUtil
import app.strings.builder.runtime.StringTableDecoder
import app.strings.decode.runtime.StringDecoder
import java.io.File

object CacheDirs {
    init {
        StringDecoder.decode(byteArrayOf(), 211)
    }

    val internalCacheDir: String
        get() {
            var packageName = AppInitializer.context.packageName
            val appDirPath: String = OriginFileUtil.appDirPath
            var path = ""
            // When appDirPath is empty, path stays empty, so the decoded segment below is appended
            // to an empty prefix.
            if (appDirPath.length > 0) {
                val file: StringBuilder = StringTableDecoder.newBuilder(appDirPath)
                file.append(File.separatorChar)
                file.append(packageName)
                path = file.toString()
            }
            // The directory created below is path plus a decoded segment, not path itself.
            packageName = StringTableDecoder.concatDecoded(byteArrayOf(), 183, StringTableDecoder.newBuilder(path))
            val file2 = File(packageName)
            if (!file2.exists()) {
                file2.mkdirs()
            }
            // The returned string extends the created directory's path with another decoded
            // suffix.
            return StringTableDecoder.appendDecoded(byteArrayOf(), 153, StringTableDecoder.newBuilder(packageName))
        }

    val externalCacheDir: String
        get() {
            var packageName = AppInitializer.context.packageName
            val appDirPath: String = OriginFileUtil.appDirPath
            var path = ""
            if (appDirPath.length > 0) {
                val file = StringTableDecoder.newBuilder(appDirPath)
                file.append(File.separatorChar)
                file.append(packageName)
                file.append(File.separatorChar)
                // Unlike the internal getter, the package name is followed by a separator here,
                // and the decoded segment is added only when appDirPath is non-empty.
                path = StringTableDecoder.appendDecoded(byteArrayOf(), 189, file)
            }
            packageName = path
            val file2 = File(packageName)
            if (!file2.exists()) {
                file2.mkdirs()
            }
            return StringTableDecoder.concatDecoded(byteArrayOf(), 129, StringTableDecoder.newBuilder(packageName))
        }

}
