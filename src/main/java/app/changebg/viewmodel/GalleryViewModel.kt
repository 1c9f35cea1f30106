/*
 * Loads device images from MediaStore off the main thread and turns them into a flat list plus
 * folder groups. queryImages runs the query on Dispatchers.IO and keeps rows with a usable size
 * and an existing file. It posts the groups to folders and returns the flat list. insertAds adds
 * type-2 placeholder entries to both the first group and the returned list. onCleared unregisters
 * observer, so it must be the same instance that was registered on the app context's content
 * resolver.
 */
package app.changebg.viewmodel

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.viewmodel.BaseViewModel
import app.background.picker.model.BackgroundGroup
import app.background.picker.model.BackgroundItem
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.holder.AppComponentHolder
import app.logging.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toolkit.collection.itemAt
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : BaseViewModel() {

    val images = MutableLiveData<MutableList<BackgroundItem>>()
    /**
     * Filled by queryImages only when at least one image survives filtering, so an empty result
     * leaves the previous value in place.
     */
    val folders = MutableLiveData<MutableList<BackgroundGroup>>()
    /**
     * When non-null, this is unregistered from the app context's content resolver in onCleared.
     */
    var observer: ContentObserver? = null

    /**
     * An empty input is returned as the same instance; otherwise a new list is built and data is
     * left unchanged. Example: 20 items get placeholders before indexes 9 and 18, giving 22
     * entries.
     */
    fun insertAds(data: MutableList<BackgroundItem>): MutableList<BackgroundItem> {
        if (data.isEmpty()) return data

        // a type-2 entry goes in front of every ninth item
        val size = data.size
        val converted = mutableListOf<BackgroundItem>()
        for (i in 0 until size) {
            // i > 0 keeps a placeholder from leading the list.
            if (i > 0 && i % 9 == 0) {
                converted += BackgroundItem(2)
            }
            converted += data[i]
        }

        return converted
    }

    override fun onCleared() {
        observer?.let {
            AppComponentHolder.baseAppComponent.context().contentResolver.unregisterContentObserver(observer!!)
        }
    }

    suspend fun queryImages(): MutableList<BackgroundItem> {
        val items = withContext(Dispatchers.IO) {
            val items = mutableListOf<BackgroundItem>()

            // 需要查询的列名
            val projection = arrayOf<String>()

            // 查询条件
            val selection = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)

            val selectionArgs = arrayOf<String>(
                TimeUnit.MILLISECONDS.toSeconds(SimpleDateFormat(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 34)).parse("")?.time ?: 0).toString(),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 192)
            )

            // 设置排序方式
            val sortOrder = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 228)

            val cursor = AppComponentHolder.baseAppComponent.context().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )

            // use closes the cursor even if reading throws; a null cursor leaves items empty.
            cursor?.use {
                val idColumn = it.getColumnIndexOrThrow(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 122))
                val dateColumn = it.getColumnIndexOrThrow(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 24))
                val nameColumn = it.getColumnIndexOrThrow(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 243))
                val pathColumn = it.getColumnIndexOrThrow(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 246))
                val sizeColumn = it.getColumnIndexOrThrow(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 208))

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val dateModified = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateColumn)))
                    val displayName = it.getString(nameColumn)
                    val contentUri =
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    val size = it.getString(sizeColumn)
                    // The size column is read as text. Missing or empty values and values under
                    // 1000 skip the row, so "999" is dropped and "1000" is kept.
                    if (size.isNullOrEmpty() || size.toLong() < 1000) continue

                    val mPath = it.getString(pathColumn)
                    // Rows whose path is empty or no longer exists on disk are skipped, so a stale
                    // MediaStore entry never reaches the list.
                    if(!mPath.isNullOrEmpty() && File(mPath).exists()) {
                        val data = BackgroundItem()
                        data.path = mPath
                        items.add(data)
                    }
                }
            }

            return@withContext items
        }

        if(items.size > 0) {
            val folderList = mutableListOf<BackgroundGroup>()
            //折叠所有
            folderList.add(BackgroundGroup(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 97), insertAds(items)))
            //文件夹合并
            items.forEach { item ->
                val path = item.path
                // The group key comes from the path's separator-split segments; an empty key
                // leaves the item only in the first group.
                val folderName = if(path.isNullOrEmpty()) ""
                else File.separator.let {
                    val parts = path.split(it)
                    if (parts.size >= 2) parts.itemAt(2) as String else ""
                }
                if (folderName.isNotEmpty()) {
                    // Groups are matched by title with a linear search and created in order of
                    // first appearance, so group order follows the sort order of the query.
                    val parent = folderList.firstOrNull { it.title == folderName }
                        ?: BackgroundGroup(folderName, mutableListOf()).also {
                            folderList.add(it)
                        }
                    parent.items.add(item)
                }
            }
            // postValue can be called from any thread and delivers the list on the main thread.
            folders.postValue(folderList)
        }

        LogHelper.log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 5) + items.size + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 202))

        // This calls insertAds again, so the returned list is a separate instance from the one
        // stored in the first group.
        return insertAds(items)
    }
}
