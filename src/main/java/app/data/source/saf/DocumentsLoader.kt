/*
 * Builds one grouped view item listing media files from a fixed folder and hands it to a callback.
 * On Android 11 and later the files come from a document tree whose URI is stored in shared
 * preferences: `listSavedTreeFiles` finds the target folder at the top level, and `walkDocuments`
 * searches below it by recursion. On earlier versions `listLocalFiles` reads a folder under the
 * external storage root directly. Both produce `MediaItem2` records, which `fetchItems` converts
 * to `MediaItem` children and totals by size.
 */
package app.data.source.saf

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.core.common.di.holder.AppComponentHolder
import app.data.source.DocumentSource
import app.media.model.MediaItem
import app.media.model.MediaItem2
import app.media.model.NameValue
import app.media.model.ViewItem
import app.storage5.FileUtils2
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentsLoader : DocumentSource() {

    override fun fetchItems(callback: Consumer<ViewItem>): Boolean
    {

        // Root item with type 4; its size and children are filled in only after the file list has
        // been built.
        val resources=ViewItem(4,O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(
            byteArrayOf(), 116),oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
            byteArrayOf(), 196),null,0L,
            NameValue(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
                byteArrayOf(), 87),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(
            byteArrayOf(), 82)))
        // Any exception during listing makes the method return false before the callback runs, so
        // callers get either a complete item or nothing.
        try {
            val list:MutableList<MediaItem2> = mutableListOf()
            // Android 11 起通过已授权的目录树读取，之前直接读取本地目录
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
            {
                list.addAll(listSavedTreeFiles())
            }else{
                // A null result means the local folder does not exist; the list then stays empty
                // and an empty item is still delivered.
                listLocalFiles()?.run{
                    list.addAll(this)
                }
            }
            val items = mutableListOf<MediaItem>()

            // Despite its name, this accumulates byte sizes, so the root's size is the sum of all
            // children, e.g. files of 100 and 250 bytes give 350.
            var timestamp=0L
            list.forEach {
                items.add(MediaItem(type = 0, position = 100, name = it.name, path = it.path,
                    title = it.mimeType, size = it.size, uri = it.uri))
                timestamp+=it.size
            }
            resources.size=timestamp
            resources.children=items
        } catch (e: Exception) {
            return false
        }
        callback.accept(resources)
        return true
    }

    /***
     * 从已保存的目录树中找到目标文件夹，收集其中的文件
     */
    fun listSavedTreeFiles():MutableList<MediaItem2>
    {
        val list:MutableList<MediaItem2> = mutableListOf()
        // Reads the saved tree URI from app-private preferences.
        val prefs = AppComponentHolder.baseAppComponent.application.getSharedPreferences(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(
            byteArrayOf(), 144), Context.MODE_PRIVATE)
        val uri=Uri.parse(prefs.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163), ""))
        val folder1=DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application,uri)?.uri
        if (folder1 != null) {
            // Only the direct children of the granted tree are checked here, and only a directory
            // whose document ID equals the concatenated constant is walked.
            val sFileOrFolder= DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application,folder1)!!
            sFileOrFolder.listFiles().forEach {
                if(it.isDirectory&&DocumentsContract.getDocumentId(it.uri)==oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 55)+oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 203))
                {
                    val files=it.uri

                    walkDocuments(files, Consumer { item -> list.add(item) })

                }
            }


        }

        return list
    }

    fun listLocalFiles():MutableList<MediaItem2>?
    {
        val list:MutableList<MediaItem2> = mutableListOf()

        val basePath= oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(), 59, StringBuilder().append(FileUtils2.getExternalRootPath()))
        val file1= File(basePath)
        if(!file1.exists())
        {
            return null
        }
        // Files and subdirectories are both added, without recursion.
        file1.listFiles()?.forEach { file ->
            val title=file.name.substring(file.name.indexOf(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 44))+1)
            val path1=StringBuilder().append(basePath).append('/').append(file.name).toString()
            list.add(MediaItem2(file.lastModified(),file.name,file.length(),title,path1))

        }
        return list

    }

    /***
     * 递归遍历树的文档：文件夹ID与目标一致时，回调其中的文件；否则继续递归该文件夹
     */
    fun walkDocuments(treeUri: Uri, callback: Consumer<MediaItem2>) {
        val sFileOrFolders=DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application,treeUri)!!
        sFileOrFolders.listFiles().forEach { doc ->
            if(doc.isDirectory)
            {
                val id=DocumentsContract.getDocumentId(doc.uri)
                // On a matching ID, only that folder's files are collected, and its subfolders are
                // not searched. Every other directory is searched recursively.
                if(id==oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 55)+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 39))
                {
                    val files=DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application,doc.uri)!!
                    files.listFiles().forEach {file ->
                        if(file.isFile)
                        {

                            //获取到当前文件的相对路径
                         val path:String=file.name?.let { path ->
                           path.substring( path.indexOf(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 182))+1)
                        }?:""

                            // The path argument is empty because tree documents are addressed by
                            // their URI rather than by a file path.
                            val item =  MediaItem2(file.lastModified(),file.name!!,file.length(),path,"",file.uri)
                            callback.accept(item)
                        }
                    }
                }else{
                    walkDocuments(doc.uri, callback)
                }
            }

        }

    }

    override fun addEntry(entry: ViewItem): Boolean {

        return true
    }
}
