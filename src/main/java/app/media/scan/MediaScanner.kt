/*
 * Queries a content provider for file rows, reads three columns from each row, and turns each row
 * whose file is a readable package archive into a ViewItem passed to the caller's consumer.
 * fetchItems drives the scan and hands every row to parseApkEntry, which returns null to skip rows
 * with a non-positive size or no archive info. Each ViewItem carries one MediaItem child holding
 * the package name, a version and enabled description, and the file path. addEntry works on those
 * children and deletes the file at each child's path. The application context is fetched from
 * AppComponentHolder on each call.
 */
package app.media.scan

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer
import protect.runtime.strings.codec.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.common.text.encoding.strings.EncodedStrings
import app.storage5.FileUtils2
import app.media.model.MediaItem
import app.media.model.ViewItem
import app.data.source.DocumentSource

class MediaScanner: DocumentSource() {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 100)
        }
    }

    /**
     * Returns false only when the query yields no cursor; otherwise it returns true, even when an
     * exception is caught partway, and items already passed to the consumer stay delivered.
     */
    override fun fetchItems(consumer: Consumer<ViewItem>): Boolean {
        try {
            val u=MediaStore.Files.getContentUri(EncodedStrings.decode(
                byteArrayOf(),
                171
            )
            )
            val c=AppComponentHolder
                .baseAppComponent.context().contentResolver.query(
                u,
                arrayOf<String>(),
                EncodedStrings.decode(
                    byteArrayOf(),
                    201
                ),
                arrayOf<String>(),
                null)
            if (c==null) {
                Log.i(
                    StringDecoder.decode(byteArrayOf(), 188),
                    StringDecoder.decode(byteArrayOf(), 57)
                )
                return false
            }
            // use closes the cursor whether the loop finishes or throws.
            c.use {
                // getColumnIndexOrThrow throws if a column is absent, and the outer catch then
                // returns true with no items delivered.
                val n=it.getColumnIndexOrThrow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        154
                    )
                )
                val p=it.getColumnIndexOrThrow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        253
                    )
                )
                val s=it.getColumnIndexOrThrow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        55
                    )
                )
                while (it.moveToNext()) {
                    val t=it.getString(n)
                    val path: String=it.getString(p)
                    val sz=it.getLong(s)
                    Log.i(EncodedStrings.decode(
                        byteArrayOf(),
                        95
                    ),
                        EncodedStrings.decode(
                            byteArrayOf(),
                            171
                        ) +t
                                +StringDecoder.decode(
                            byteArrayOf(),
                            205
                        ) +path
                                +StringDecoder.decode(
                            byteArrayOf(),
                            121
                        ) +sz)
                    // Rows rejected by parseApkEntry are skipped, and scanning continues with the
                    // next row.
                    val item=parseApkEntry(t, sz, path)?:continue
                    consumer.accept(item)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    fun parseApkEntry(title: String, fileSize: Long, path: String): ViewItem? {
        // Zero or negative sizes reject the row before any file access.
        if (fileSize<=0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 210),
                StringDecoder.decode(byteArrayOf(), 145))
            return null
        }
        val context=AppComponentHolder
            .baseAppComponent.context()

        var apkInfo: PackageInfo? = null
        val item=FileUtils2.toFile(path)
        // Archive info is read only for an existing regular file; a failing read is printed and
        // leaves apkInfo null, which rejects the row below.
        if (item!=null&&item.exists()&&item.isFile) {
            try {
                apkInfo=context.packageManager?.getPackageArchiveInfo(
                    path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (apkInfo==null) {
            Log.d(EncodedStrings.decode(
                byteArrayOf(),
                238
            ),
                EncodedStrings.decode(
                    byteArrayOf(),
                    182
                ))
            return null
        }

        val pn=apkInfo.packageName
        var enabled=false
        // enabled stays false if the package is not installed or the lookup throws, so the
        // description uses the second text.
        try {
            enabled=context.packageManager.getApplicationInfo(pn, 0).enabled
        } catch (e: Exception) {}
        // For example, versionName "1.2" gives "v1.2 " followed by one of two decoded texts chosen
        // by enabled; a null versionName appends "null".
        val desc=StringBuilder().append('v').append(
            apkInfo.versionName).append(' ').append(if (enabled)
            EncodedStrings.decode(
                byteArrayOf(),
                4
            ) else EncodedStrings.decode(
                byteArrayOf(),
                130
            )).toString()
        var d: Drawable?=null
        try {
            // The icon stays null if applicationInfo is null or loading throws
            // NameNotFoundException.
            d=apkInfo.applicationInfo?.loadIcon(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {}
        val subItems=ArrayList<MediaItem>()
        subItems.add(MediaItem(
            pn,
            5,
            6,
            StringDecoder.decode(byteArrayOf(), 17),
            desc,
            size=fileSize,
            path=path,
        ))
        // The top-level item and its single child carry the same size, and only the child holds
        // the path.
        return ViewItem(8,
            title, subtitle=pn,
            icon=d,
            size=fileSize,
            children=subItems)
    }

    /**
     * Deletes the file at each child's path. A null children list deletes nothing and still
     * returns true. Any exception returns false, possibly after some files were already deleted.
     */
    override fun addEntry(item: ViewItem): Boolean {
        return try {
            item.children?.forEach {
                FileUtils2.delete(it.path)
            }
            true
        } catch (e:Exception) {
            false
        }
    }
}
