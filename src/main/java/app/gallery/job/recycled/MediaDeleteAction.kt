/*
 * Moves one gallery item into a back-up area and then removes it from the media store. isReady
 * first picks a back-up directory: an app-specific folder on external storage, then the cache
 * directory, then a path built from the package name. It copies the item's file there, and only if
 * that copy succeeds does it delete the item's media-store row. The outcome is handed to the local
 * onResult lambda, which either records the back-up in the gallery database or deletes the
 * original file, and then notifies the caller's callback. When deletion needs user consent, the
 * system prompt is started on the Activity context instead.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.base.context.AppContext
import app.data.entity.Record
import app.event.Event
import app.gallery.core.media.MediaProvider
import app.media.query.VideoScanner
import app.model2.ActionType
import app.model2.PageInfo
import app.gallery.repository.GalleryInsertHelper
import app.logging.LogHelper
import app.strings.codec.core.impl.StringDecoder
import app.strings.table.core.StringTableDecoder
import cipher.text.base.util.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import app.database.GalleryDatabase

/**
 * Event whose work happens entirely inside isReady; payload supplies the item, context supplies
 * the ContentResolver and, when it is an Activity, the host for consent prompts, and callback
 * (nullable) receives the ActionType passed to onResult.
 */
class MediaDeleteAction constructor(
    private val payload: Event.Payload,
    val context: Context,
    private val callback: ((ActionType) -> Unit)?,
) : Event {
    /**
     * Does the whole back-up-and-delete sequence synchronously and returns true on every path, so
     * the return value does not tell whether anything was backed up or deleted.
     */
    override fun isReady(): Boolean {
        Log.d(
            StringDecoder.decode(byteArrayOf(), 224),
            TextDecoder.decode(byteArrayOf(), 220)
        )
        // Only a PageInfo payload with a non-null name is processed; any other payload, or a null
        // name, falls straight through to the final return with no side effects.
        val payValue = payload.value
        if (payValue is PageInfo) {
            val pageInfo: PageInfo = payValue
            val name1: String? = pageInfo.name
            if (name1 != null)  {
                // Back-up directory, chosen in stages; each stage sets it to null when it cannot
                // produce a usable directory, so the next fallback takes over.
                var mTargetFile: File?
            val appContext: Context =
                AppContext.appContext
            var ms: String? = ""
            // A NullPointerException here is swallowed and ms keeps its initial value, which then
            // decides the comparison below.
            try {
                ms = Environment.getExternalStorageState()
            } catch (ignore: NullPointerException) {
            }
            // The external location is tried only when the storage state matches the decoded value
            // and the permission named by the decoded string is granted to the caller or this app;
            // otherwise the code goes straight to the cache-directory fallback.
            if (TextDecoder.decode(byteArrayOf(), 199).equals(ms)
                && appContext.checkCallingOrSelfPermission(StringDecoder.decode(
                    byteArrayOf(), 183
                )) == PackageManager.PERMISSION_GRANTED
            )
            {
                // The path is assembled in layers: two decoded segments under the external storage
                // root, then the package name, then one more decoded segment.
                var TargetFile: File? = File(
                    File(
                        Environment.getExternalStorageDirectory(),
                        StringDecoder.decode(byteArrayOf(), 68)
                    ),
                    StringDecoder.decode(byteArrayOf(), 85)
                )
                TargetFile = File(
                    TargetFile,
                    appContext.packageName
                )
                TargetFile = File(
                    TargetFile,
                    StringDecoder.decode(byteArrayOf(), 53)
                )
                // A missing directory is created with mkdirs. On success an empty file with a
                // decoded name is placed inside, and a failure to create that file is only logged,
                // so the directory is still used. If mkdirs fails, the whole external location is
                // abandoned.
                if (!TargetFile.exists()) {
                    if (TargetFile.mkdirs()) {
                        try {
                            val noFile: File = File(
                                TargetFile,
                                TextDecoder.decode(byteArrayOf(), 129)
                            )
                            noFile.createNewFile()
                        } catch (ignore: IOException) {
                            Log.d(
                                TextDecoder.decode(byteArrayOf(), 232),
                                TextDecoder.decode(byteArrayOf(), 175)
                            )
                        }
                    } else {
                        Log.d(
                            TextDecoder.decode(byteArrayOf(), 54),
                            StringDecoder.decode(byteArrayOf(), 183)
                        )
                        TargetFile = null
                    }
                }
                // One more decoded subdirectory is the actual back-up folder; if it neither exists
                // nor can be created, mTargetFile becomes null and the cache fallback applies.
                if (TargetFile != null) {
                    mTargetFile = File(
                        TargetFile,
                        StringDecoder.decode(byteArrayOf(), 113)
                    )
                    if (!mTargetFile.exists() && !mTargetFile.mkdirs()) {
                        Log.d(
                            TextDecoder.decode(byteArrayOf(), 74),
                            StringDecoder.decode(byteArrayOf(), 31)
                        )
                        mTargetFile = null
                    }
                } else {
                    mTargetFile = null
                }
            } else {
                mTargetFile = null
            }
            // cacheDir is the first fallback, so back-ups can end up in storage the system may
            // clear.
            if (mTargetFile == null) {
                mTargetFile = appContext.cacheDir
            }
            // Last resort when even cacheDir is null: a path made from a decoded prefix, the
            // package name and a decoded suffix. The File object is only constructed here; no
            // directory is created on disk.
            if (mTargetFile == null) {
                val fallbackPath: String = StringTableDecoder.appendDecoded(
                    byteArrayOf(),
                    221,
                    StringBuilder()
                        .append(TextDecoder.decode(byteArrayOf(), 173))
                        .append(appContext.packageName)
                )
                val fallbackTag: String = TextDecoder.decode(byteArrayOf(), 222)
                val fallbackMessage: String =
                    String.format(StringDecoder.decode(byteArrayOf(), 222), fallbackPath)
                Log.d(fallbackTag, fallbackMessage)
                mTargetFile =
                    File(
                        fallbackPath
                    )
            }
            val destDirPath: String = mTargetFile.absolutePath
                // Keeps only the text after the last '/' or '\\'. For example,
                // "/sdcard/DCIM/a.jpg" gives 16 + 1 = 17 and so "a.jpg". With no separator, both
                // lastIndexOf calls return -1, the start index is 0, and the whole name is kept.
                val destFileName: String =
                    name1.substring(
                        Math.max(
                            name1.lastIndexOf('/'),
                            name1.lastIndexOf('\\')
                        ) + 1
                    )
                // A back-up of another item with the same name is kept: this one's name then starts with its id
                val destFilePath: String? =
                    (destDirPath + StringDecoder.decode(byteArrayOf(), 180)).let { dir ->
                        if (File(dir + destFileName).exists()) dir + pageInfo.id + "_" + destFileName else dir + destFileName
                    }
                if (destFilePath != null) {
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 17),
                        TextDecoder.decode(byteArrayOf(), 240) + destFilePath
                    )
                    // Back up the file before it is deleted from the media store
                    val sourcePath: String = pageInfo.name!!
                    // success is true only when the source is an existing, readable regular file
                    // and the whole copy finished. It is false when the source check fails or when
                    // any exception is thrown; the exception's message is logged.
                    val success: Boolean = try {
                        val sourceFile = File(sourcePath)
                        if (sourceFile.exists() && sourceFile.isFile && sourceFile.canRead()) {
                            val input = FileInputStream(sourcePath)
                            val output = FileOutputStream(destFilePath)
                            // Copies in 1024-byte chunks until read returns -1, writing only the
                            // bytes actually read so the last partial chunk is not padded.
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (-1 == read) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                            input.close()
                            output.flush()
                            output.close()
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), 48),
                            TextDecoder.decode(byteArrayOf(), 33) + e.message
                        )
                        false
                    }
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 90),
                        TextDecoder.decode(byteArrayOf(), 136) + success
                    )
                    // Nothing is deleted unless the back-up copy succeeded, so a failed copy
                    // leaves the media-store row and the original file untouched.
                    if (success) {
                        // Dispatch is by ordinal rather than by named constant, so reordering
                        // ActionType's entries changes which branch each value takes.
                        val onResult: (ActionType) -> Unit = { actionType ->
                            when (actionType.ordinal) {
                                // Ordinal 0 stores a Record linking the item's id to its back-up
                                // path, size, media type and the current time in milliseconds,
                                // then forwards the same ActionType to callback.
                                0 -> {
                                    // The media type stays null when the item is flagged as
                                    // neither video nor image; video is checked first, so an item
                                    // flagged as both is recorded as video.
                                    var mediaType: String? = null
                                    if (pageInfo.isVideo) {
                                        mediaType = TextDecoder.decode(byteArrayOf(), 211)
                                    } else if (pageInfo.isImage) {
                                        mediaType = TextDecoder.decode(byteArrayOf(), 141)
                                    }
                                    val dao = GalleryDatabase.galleryDatabase.galleryDao()
                                    val insertHelper = GalleryInsertHelper(dao)
                                    // id must be non-null here; the !! throws inside the lambda
                                    // otherwise, after the media-store deletion has already
                                    // happened.
                                    val id: Long = pageInfo.id!!
                                    insertHelper.insert(
                                        Record(
                                            id,
                                            destFilePath,
                                            pageInfo.size,
                                            mediaType,
                                            System.currentTimeMillis()
                                        )
                                    )
                                    callback?.invoke(actionType)
                                }
                                // Ordinal 1 notifies callback first and then removes the original
                                // path from disk. A regular file is deleted directly; anything
                                // else goes through deleteRecursively. Each failure is written to
                                // LogHelper rather than thrown.
                                1 -> {
                                    callback?.invoke(actionType)
                                    val originalPath: String? = pageInfo.name
                                    if (originalPath != null) {
                                        val originalFile = File(originalPath)
                                        if (originalFile.isFile) {
                                            try {
                                                originalFile.delete()
                                            } catch (e: Exception) {
                                                LogHelper.log("FileUtils deleteFile failed,file=" + originalPath)
                                            }
                                        } else {
                                            try {
                                                if (!originalFile.deleteRecursively()) {
                                                    LogHelper.log("FileUtils deleteFile-dir failed,file=" + originalPath)
                                                }
                                            } catch (e: IOException) {
                                                LogHelper.log("FileUtils deleteFile-dir failed,file=" + originalPath)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Videos are deleted through the video content URI. Every other item,
                        // including one that is neither video nor image, goes through the image
                        // URI.
                        if (pageInfo.isVideo) {
                            val mediaProvider: MediaProvider =
                                MediaProvider()
                            val localContext: Context = context

                            // Get the path
                            val path: String? = pageInfo.name

                            // Check if path is not null or not empty
                            if (!path.isNullOrEmpty()) {
                                val applicationContext: Context =
                                    localContext.applicationContext

                                // Get the ContentResolver instance
                                val contentResolver: ContentResolver =
                                    applicationContext.contentResolver

                                // The row URI is the collection URI with pageInfo.id appended, for
                                // example id 42 gives ".../42"; a null id throws at the !!.
                                val uri: Uri =
                                    ContentUris.withAppendedId(
                                        mediaProvider.getVideoContentUri(),
                                        pageInfo.id!!
                                    )

                                try {
                                    // The null selection and selection arguments mean the row is
                                    // chosen by the id in the URI alone.
                                    contentResolver.delete(
                                        uri,
                                        null,
                                        null
                                    )
                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 170),
                                        TextDecoder.decode(byteArrayOf(), 133) + pageInfo.name
                                    )
                                } catch (e: Exception) {
                                    // From Android Q on, a RecoverableSecurityException carries a
                                    // consent intent. It is launched only when the stored context
                                    // is an Activity, with request code 100, so the answer arrives
                                    // in that Activity's result callback under that code.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                        && e is RecoverableSecurityException
                                        && localContext is Activity
                                    ) {
                                        val bundle = Bundle()
                                        // The item's name goes in a Bundle passed as the options
                                        // argument of startIntentSenderForResult.
                                        bundle.putString(
                                            StringDecoder.decode(byteArrayOf(), 23),
                                            pageInfo.name
                                        )
                                        val intentSender: IntentSender =
                                            e.userAction.actionIntent.intentSender
                                        localContext.startIntentSenderForResult(
                                            intentSender,
                                            100,
                                            null,
                                            0,
                                            0,
                                            0,
                                            bundle,
                                        )
                                        onResult(ActionType.PERMISSION_REQUIRED)
                                    }
                                    Log.d(
                                        TextDecoder.decode(byteArrayOf(), 134),
                                        TextDecoder.decode(byteArrayOf(), 84) + pageInfo.name
                                    )
                                    // Returns early so the onResult call after the try is skipped.
                                    // When the exception is not recoverable, or the context is not
                                    // an Activity, the failure is only logged and callback is
                                    // never invoked.
                                    return true
                                }
                                // Reached only when delete did not throw; the number of rows it
                                // reported is not checked.
                                onResult(ActionType.DELETED)
                            }
                        } else {
                            val videoScanner: VideoScanner =
                                VideoScanner()

                            // Get the target path
                            val path: String? = pageInfo.name

                            // Check if path is not null or not empty
                            if (!path.isNullOrEmpty()) {

                                //  Get the ContentResolver from the context
                                val contentResolver: ContentResolver =
                                    context.contentResolver

                                val uri: Uri =
                                    ContentUris.withAppendedId(
                                        app.media.query.GalleryStore().getImageUri(),
                                        pageInfo.id!!
                                    )

                                try {
                                    contentResolver.delete(
                                        uri,
                                        null,
                                        null
                                    )
                                    Log.d(
                                        TextDecoder.decode(
                                            byteArrayOf(), 37
                                        ),
                                        StringDecoder.decode(
                                            byteArrayOf(), 223
                                        ) + pageInfo.name
                                    )
                                } catch (e: Exception) {
                                    // Unlike the video branch, any exception other than a
                                    // Q-or-later RecoverableSecurityException still calls onResult
                                    // with DELETED, while a recoverable one with a non-Activity
                                    // context reports nothing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                        && e is RecoverableSecurityException
                                    ) {
                                        if (context is Activity) {
                                            val intentSender: IntentSender =
                                                e.userAction.actionIntent.intentSender
                                            (context as Activity).startIntentSenderForResult(
                                                intentSender,
                                                100,
                                                null,
                                                0,
                                                0,
                                                0,
                                                null,
                                            )
                                            onResult(ActionType.PERMISSION_REQUIRED)
                                        }
                                    } else {
                                        onResult(ActionType.DELETED)
                                    }
                                    Log.d(
                                        StringDecoder.decode(
                                            byteArrayOf(), 149
                                        ),
                                        TextDecoder.decode(
                                            byteArrayOf(), 252
                                        ) + pageInfo.name
                                    )
                                    return true
                                }
                                // As in the video branch, reached only when delete returned
                                // without throwing.
                                onResult(ActionType.DELETED)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Runs once when the class is first initialised; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }
}
