/*
 * Walks Storage Access Framework document trees to gather per-package file records and report one
 * total size per package. scanPackages drives the work: for each package it reads a saved tree Uri
 * from shared preferences and hands it to findMatchingFolder. That method picks the child folder
 * for the package, scanAllFolders descends only along children that match a tag's built path, and
 * scanDirectory emits one MediaItem per file through a ProgressListener. The listener in
 * scanPackages collects those items and sums their sizes before a ViewItem is sent. The scanning
 * flag is set at the start of scanPackages and checked along the way, so clearing it stops the
 * walk at the next check.
 */
package app.scan.documents

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.media.model.MediaItem
import app.media.model.ProgressListener
import app.media.model.ViewItem
import app.model.tags.Tag
import app.text.util.TextFallback
import core.base.di.holder.AppComponentHolder
import core.strings.concat.StringConcat
import core.strings.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import java.util.HashSet
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

/**
 * Scanner whose scanPackages override, inherited from AudioFragment, runs the document-tree walk
 * defined below.
 */
class DocumentScanner : AudioFragment() {

    /**
     * Recursively reports every file under folderUri as a MediaItem keyed by parentLabel, using
     * the same tag for all nested levels.
     */
    fun scanDirectory(
        context: Context, folderUri: Uri, parentLabel: String,
        tagData: Tag,
        listener: ProgressListener<String, MediaItem>
    ) {
        // Checked once on entry, so clearing the flag ends each recursive call before it lists its
        // children.
        if (!scanning.get()) return
        var item: MediaItem
        val documentF = DocumentFile.fromTreeUri(context, folderUri)
        val files = documentF!!.listFiles()
        val empty = documentF.isDirectory && files.isEmpty()
        // An empty folder is still reported as one record, built with the fixed level and version
        // values shown instead of the tag's.
        if (empty) {
            listener.accept(
                parentLabel, scanPackagesRecord(
                    7,
                    7,
                    parentLabel,
                    tagData.type,
                    documentF.name,
                    TextFallback.firstNonEmpty(tagData) ?: "",
                    documentF.lastModified(),
                    folderUri
                )
            )
        }
        // Counts only direct subfolders; files do not count toward the limit.
        var totalFolders = 0
        for (currentDD in files) {
            if (currentDD.isDirectory) totalFolders++
        }
        // Folders with too many subfolders are skipped
        if (totalFolders > 20) return
        for (currentDD in files) {
            val currentDDId = DocumentsContract.getDocumentId(currentDD.uri)
            val isFile = currentDD.isFile
            // Anything that is not a file, including a directory, is recursed into with the
            // unchanged label, tag and listener.
            if (!isFile) {
                val currentFolderUri = currentDD.uri
                scanDirectory(context, currentFolderUri, parentLabel, tagData, listener)
            } else {
                // A null tag level or version is recorded as 0.
                item = scanPackagesRecord(
                    tagData.level ?: 0,
                    tagData.version ?: 0,
                    parentLabel,
                    tagData.type,
                    currentDD.name,
                    TextFallback.firstNonEmpty(tagData) ?: "",
                    currentDD.lastModified(),
                    currentDD.uri
                )
                listener.accept(parentLabel, item)
            }
        }
    }

    /**
     * Delegates straight to scanDirectory; the id, timestamp and resolved DocumentFile here do not
     * affect the result.
     */
    fun scanFolder(
        context: Context, currentDDId: String, folderUri: Uri, parentLabel: String,
        tagData: Tag,
        listener: ProgressListener<String, MediaItem>
    ) {
        val now = System.currentTimeMillis()
        val documentF = DocumentFile.fromTreeUri(context, folderUri)
        scanDirectory(context, folderUri, parentLabel, tagData, listener)
    }

    /**
     * Searches only the direct children of folderUri for the package's folder and hands each match
     * to scanAllFolders.
     */
    fun findMatchingFolder(
        context: Context,
        folderUri: Uri,
        packageName: String,
        tagDataList: List<Tag>,
        listener: ProgressListener<String, MediaItem>
    ) {
        val tree = DocumentFile.fromTreeUri(context, folderUri)!!
        val files = tree.listFiles()
        for (currentDD in files) {
            // The flag is checked once per child, so a cleared scan stops between children.
            if (!scanning.get()) return
            val currentDD2 = currentDD
            val isDir = currentDD2.isDirectory
            if (isDir) {
                val currentDDId = DocumentsContract.getDocumentId(currentDD2.uri)
                // A match needs the whole document id to equal the decoded prefix, a slash and the
                // package name, not just end with the package name.
                if (currentDDId == StringDecoder.decode(byteArrayOf(), 127) + "/" + packageName) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 14) + packageName)
                    // Passes the package name as scanAllFolders' label, so every item found below
                    // is keyed by it.
                    scanAllFolders(context, currentDD2.uri, packageName, tagDataList, listener)
                }
            }
        }
    }

    /**
     * Descends along children whose document id matches a tag path and scans the folder that
     * equals it exactly. Children that match no tag are ignored.
     */
    fun scanAllFolders(
        context: Context, packageName: Uri, label: String,
        tagDataList: List<Tag>,
        listener: ProgressListener<String, MediaItem>
    ) {
        // Each recursive call has its own try, so an exception ends only the remaining siblings at
        // that level and is logged rather than thrown.
        try {
            val query = DocumentFile.fromTreeUri(context, packageName)!!
            val files = query.listFiles()
            for (currentDD in files) {
                if (!scanning.get()) return
                val currentDD2 = currentDD
                Log.d(
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 13),
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 162) + currentDD2.name +
                        StringDecoder.decode(byteArrayOf(), 32) + currentDD2.uri +
                        StringDecoder.decode(byteArrayOf(), 10) + currentDD2.isDirectory
                )
                val currentDDId = DocumentsContract.getDocumentId(currentDD2.uri)
                Log.d(StringDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 171) + currentDDId)
                val matchingTag = findByDocumentId(currentDDId, tagDataList)
                if (matchingTag != null) {
                    val path = TextFallback.firstNonEmpty(matchingTag)
                    // An exact match scans that folder with the matched tag. A partial match means
                    // the id is only part of the tag's path, so the walk goes one level deeper.
                    // For example, with a built path A/B/C, child A/B descends and then A/B/C is
                    // scanned.
                    if (currentDDId == appendPath(path)) {
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), 50),
                            oOOOoOo0.o0OoOOoO(byteArrayOf(), 33) + matchingTag.owner + StringDecoder.decode(byteArrayOf(), 81)
                        )
                        scanFolder(context, currentDDId, currentDD2.uri, label, matchingTag, listener)
                    } else {
                        // Not the tag's folder itself yet, continue scanning deeper
                        Log.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 3), oOOOoOo0.o0OoOOoO(byteArrayOf(), 229) + matchingTag.owner)
                        scanAllFolders(context, currentDD2.uri, label, tagDataList, listener)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 53) + e.message + "}")
        }
    }

    /**
     * Builds a tag's full path string from the given segment through StringConcat with a fresh
     * builder; a null path is passed through as is.
     */
    fun appendPath(path: String?): String {
        val builder = StringBuilder()
        return StringConcat.build(byteArrayOf(), 85, builder, path)
    }

    /**
     * Returns the first tag, in list order, whose built path contains the document id anywhere as
     * a substring, or null when none does or the list is empty.
     */
    fun findByDocumentId(
        currentDD: String,
        tagDataList: List<Tag>
    ): Tag? {
        for (t in tagDataList) {
            val ext = TextFallback.firstNonEmpty(t)
            val encoded = appendPath(ext)
            if (encoded.contains(currentDD)) return t
        }
        return null
    }

    override fun scanPackages(
        packages: Map<String, List<Tag>>,
        listener: Consumer<ViewItem>,
        scanId: Int
    ) {
        // One call is consumed when skipNext is set: it is cleared and nothing is scanned or
        // reported.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        scanning.set(true)
        val scanStart = System.currentTimeMillis()
        for ((packageName, tagDataList) in packages) {
            // Checked before each package, so clearing the flag leaves later packages without any
            // ViewItem.
            if (!scanning.get()) return
            val path = ArrayList<MediaItem>()
            var totalSize = 0L
            val startTime = System.currentTimeMillis()
            var icon: Drawable? = null
            val context = AppComponentHolder.baseAppComponent.applicationContext
            // Collects every reported item and adds its size, running synchronously inside the
            // recursive scan before the result is built below.
            val itemListener = ProgressListener<String, MediaItem> { pkg, item ->
                path.add(item)
                totalSize += item.size
            }

            val prefs = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 179), Context.MODE_PRIVATE)
            val uriStr = prefs.getString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 107), "")

            // With no stored value the document walk is skipped, and the package is still reported
            // with no items and a size of 0.
            if (!uriStr.isNullOrEmpty()) {
                try {
                    val prefs1 = AppComponentHolder.baseAppComponent.applicationContext
                        .getSharedPreferences(
                            oOOOoOo0.o0OoOOoO(
                                byteArrayOf(-44, -67, -49, -97, -6, -120, -27, -116, -1, -116, -27, -118, -28),
                                144
                            ),
                            0
                        )
                    // The tree Uri comes from a second preferences lookup; parsing, resolving or
                    // scanning failures are caught below and logged.
                    val uri = Uri.parse(
                        prefs1.getString(
                            oOOOoOo0.o0OoOOoO(byteArrayOf(-42, -92, -51, -103, -21, -114, -21), 163),
                            ""
                        )
                    )
                    val folder = DocumentFile.fromTreeUri(context, uri)
                    val folderUri: Uri? = folder!!.uri
                    if (folderUri != null) {
                        findMatchingFolder(context, folderUri, packageName, tagDataList, itemListener)
                    }
                } catch (e: Exception) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 191) + e.message)
                }
            }

            val baseContext = AppComponentHolder.baseAppComponent.applicationContext
            try {
                val pm = baseContext.packageManager
                val packageI = pm.getPackageInfo(packageName, 0)
                val packageManager = baseContext.packageManager
                // Icon loading failures for unknown packages are swallowed, leaving icon null in
                // the ViewItem.
                icon = packageI.applicationInfo!!.loadIcon(packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
            }

            val items = ArrayList<MediaItem>()
            val seen = HashSet<String>()
            // Keeps the first item for each path in arrival order; totalSize was summed over every
            // received item before this filter.
            items.addAll(path.filter { seen.add(it.path) })
            val tag = oOOOoOo0.o0OoOOoO(byteArrayOf(), 31)
            val builder = StringBuilder()
            StringConcat.append(byteArrayOf(), 68, builder, packageName)
            Log.d(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 245))
                    .append(System.currentTimeMillis() - startTime)
                    .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 28)).append(totalSize).toString()
            )
            // Emitted once per package that is reached, even when nothing was found.
            listener.accept(ViewItem(scanId, "", packageName, icon, totalSize, items = items))
        }
        Log.d(
            StringDecoder.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 246) + (System.currentTimeMillis() - scanStart) +
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 209) + this
        )
    }

    companion object {
        /**
         * Runs once when the class is first initialized, before any scan.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 247)
        }
    }
}
