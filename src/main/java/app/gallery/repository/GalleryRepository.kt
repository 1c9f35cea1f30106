/*
 * Loads paged media items and an album-style bucket list, and publishes each result through
 * LiveData. getMediaData picks a source by comparing mediaType against decoded strings. It then
 * queries ContentRepository on the IO dispatcher, gathers rows into a local list and posts that
 * list to mediaItems. getBuckets reads MediaStore images and videos through query helpers from
 * ContentRepository. It posts the combined list to bucketList, with image entries first and video
 * entries after them. Each setValue call runs after withContext returns, in the caller's coroutine
 * context.
 */
package app.gallery.repository

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.util.DebugLog
import app.cleanup.ui3.ContentRepository
import app.model2.FileEntry
import app.model2.PageInfo
import app.media.query.ImageQuery
import app.media.query.VideoQuery
import app.util.text.codec.impl.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {
    val pendingMedia = MutableLiveData<List<PageInfo>?>()
    val cachedMedia = MutableLiveData<List<PageInfo>?>()
    /**
     * Every getMediaData call replaces this value; pages are not appended to what was posted
     * before.
     */
    val mediaItems = MutableLiveData<List<PageInfo>>()
    val bucketList = MutableLiveData<List<FileEntry>?>()

    /**
     * Must be called from a coroutine on the main thread, because LiveData.setValue rejects calls
     * from other threads. The query work itself runs on Dispatchers.IO.
     */
    suspend fun getMediaData(context: Context, bucketId: String, page: Int, pageSize: Int, mediaType: String) {
        // Filled inside the IO block and read only after withContext returns, so it is never
        // posted half-built.
        val tempList: MutableList<PageInfo> = ArrayList<PageInfo>()
        withContext(Dispatchers.IO) {
            when (mediaType) {
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 165) -> {
                    val items = ContentRepository.instance.queryItems(context, bucketId, page, pageSize)
                    if (items != null) {
                        tempList.addAll(items)
                    }
                }
                // In this branch loadItems results come before queryItems results. For example, 3
                // loaded and 2 queried items post a list of 5 with the loaded ones first.
                StringCodec.decode(byteArrayOf(), 174) -> {
                    val normalMedia =
                        ContentRepository.instance.loadItems(context, bucketId, page, pageSize)
                    val appItems = ContentRepository.instance.queryItems(context, bucketId, page, pageSize)
                    if (normalMedia != null) {
                        tempList.addAll(normalMedia)
                    }
                    if (appItems != null) {
                        tempList.addAll(appItems)
                    }
                }
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 103) -> {
                    val normalMedia =
                        ContentRepository.instance.loadItems(context, bucketId, page, pageSize)
                    tempList.addAll(normalMedia)
                }
                else -> {
                    // An unmatched mediaType only logs here, so mediaItems still gets an empty
                    // list.
                    val tag = StringCodec.decode(byteArrayOf(), 77)
                    val message = StringCodec.decode(byteArrayOf(), 177)
                    DebugLog.log(tag, message)
                }
            }
        }
        this.mediaItems.setValue(tempList)
    }

    /**
     * Has the same main-thread requirement as getMediaData because of setValue.
     */
    suspend fun getBuckets(ctx: Context) {
        val tempList: MutableList<FileEntry> = ArrayList<FileEntry>()
        withContext(Dispatchers.IO) {
            val imageQuery: ImageQuery = ContentRepository.instance.uriBuilder
            val input = ArrayList<FileEntry>()
            val projection: Array<String> = imageQuery.buildProjection()
            val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Leading entry for all images; it takes the extra of the first bucket found
            val entry = FileEntry()
            entry.label = oOOOoOo0.o0OoOOoO(byteArrayOf(), 3)
            // The video entry uses the same key, so keys alone do not tell the two leading entries
            // apart.
            entry.key = Int.MIN_VALUE.toString()
            input.add(entry)
            try {
                val cursor = ctx.contentResolver.query(
                    imageUri,
                    projection,
                    null,
                    null,
                    StringCodec.decode(byteArrayOf(), 130)
                )
                cursor?.use { c ->
                    c.moveToFirst()
                    do {
                        val temp: FileEntry = imageQuery.loadImage(ctx, c)
                        // Duplicate rows are judged by FileEntry equality. If rows A, A, B come
                        // back with extras "a", "a", "b", input ends as [all, A, B] and
                        // entry.extra becomes "a".
                        if (!input.contains(temp)) {
                            if (entry.extra.isNullOrEmpty()) {
                                entry.extra = temp.extra
                            }
                            input.add(temp)
                        }
                    } while (c.moveToNext())
                }
            } catch (e: Exception) {
                // A failed image query is only logged; the leading entry is still kept in input.
                Log.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 22), oOOOoOo0.o0OoOOoO(byteArrayOf(), 240) + e.message)
            }
            val videoQuery: VideoQuery = ContentRepository.instance.queryBuilder
            val videoEntries = ArrayList<FileEntry>()
            val videoProjection: Array<String> = videoQuery.buildProjection()
            val videoUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Single entry for all videos, added once it has an extra
            val appEntry = FileEntry()
            appEntry.hint = oOOOoOo0.o0OoOOoO(byteArrayOf(), 215)
            appEntry.label = StringCodec.decode(byteArrayOf(), 77)
            appEntry.key = Int.MIN_VALUE.toString()
            try {
                val vCursor = ctx.contentResolver.query(
                    videoUri,
                    videoProjection,
                    null,
                    null,
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 182)
                )
                vCursor?.use { vc ->
                    vc.moveToFirst()
                    do {
                        val temp: FileEntry = videoQuery.loadVideo(ctx, vc)
                        // The shared entry is added when its extra is still empty, taking the
                        // extra of that row. For row extras "x" then "y" it gets "x" and is added
                        // once.
                        if (appEntry.extra.isNullOrEmpty()) {
                            appEntry.extra = temp.extra
                            videoEntries.add(appEntry)
                        }
                    } while (vc.moveToNext())
                }
            } catch (e: Exception) {
                // The entry is added here only if the loop never filled its extra.
                if (appEntry.extra.isNullOrEmpty()) {
                    videoEntries.add(appEntry)
                }
                Log.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 62), oOOOoOo0.o0OoOOoO(byteArrayOf(), 215) + e.message)
            }
            // Images come first, then the video entry. For example, the final list might be [all
            // images, A, B, all videos].
            val buckets = ArrayList<FileEntry>()
            buckets.addAll(input)
            buckets.addAll(videoEntries)
            tempList.addAll(buckets)
        }
        bucketList.setValue(tempList)
    }
}
