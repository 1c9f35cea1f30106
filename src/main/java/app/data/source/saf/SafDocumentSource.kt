/*
 * Gathers document files into one grouped ViewItem and hands it to a consumer. fetchItems picks
 * the source by platform level: below Android R it lists one folder under the external root with
 * java.io.File, otherwise it reads a tree URI saved in shared preferences and walks it through
 * DocumentFile. Both paths yield MediaItem2 records, which fetchItems converts into MediaItem
 * children and sums into the group's total size.
 */
package app.data.source.saf

import android.content.Context.MODE_PRIVATE
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.data.source.DocumentSource
import app.media.model.MediaItem
import app.media.model.MediaItem2
import app.media.model.NameValue
import app.media.model.ViewItem
import app.storage5.FileUtils2
import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class SafDocumentSource : DocumentSource() {

    /**
     * The list stays empty when fromTreeUri returns null; only top-level directories whose
     * document id equals the expected id are walked, and every file walkTree reports is appended.
     */
    fun listTreeDocuments(): MutableList<MediaItem2> {
        val list: MutableList<MediaItem2> = mutableListOf()
        val context = AppComponentHolder.baseAppComponent.application
        val prefs = context.getSharedPreferences(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 144), MODE_PRIVATE)
        // the tree uri granted through SAF is kept in the preferences
        val savedUri = Uri.parse(prefs.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163), ""))
        val treeUri = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, savedUri)?.uri
        treeUri?.let {
            val treeDoc = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, it)
            treeDoc?.listFiles()?.forEach { doc ->
                if (doc.isDirectory && DocumentsContract.getDocumentId(doc.uri) == (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 124) + O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 202))) {
                    val docUri = doc.uri
                    walkTree(docUri) { list += it }
                }
            }

        }
        return list
    }

    /**
     * Any exception while listing returns false before the callback runs, so the consumer only
     * ever receives a group with size and children filled in.
     */
    override fun fetchItems(callback: Consumer<ViewItem>): Boolean {
        val topLevel=app.media.model.ViewItem(
            type = 4,
            label = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 120),
            subtitle = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 29),
            children =null,
            owner = NameValue(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 101), value = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 173))
        )
        try{
            val docList = mutableListOf<MediaItem2>()
            // Below R the folder is read directly from the file system; R and above go through the
            // granted document tree.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                listLocalFiles()?.let{docList.addAll(it) }
            }else{
                docList+=listTreeDocuments()
            }

            // For example, files of 1,000 and 2,500 bytes give a group size of 3,500 with two
            // children.
            var docTotalLength=0L;
            var mediaList:MutableList<MediaItem> = mutableListOf()
            docList.forEach {
                // The fields are mapped as follows: mimeType becomes title, and itemId, which both
                // producers fill with lastModified, becomes dateAdded. Position is fixed at 100.
                mediaList.add(MediaItem(
                    type = 0,
                    size = it.size,
                    position = 100,
                    name =it.name,
                    path = it.path,
                    title = it.mimeType,
                    uri = it.uri,
                    dateAdded = it.itemId
                ))
                docTotalLength+=it.size
            }
            topLevel.size= docTotalLength
            topLevel.children= mediaList
        }catch(e:Exception){
            return false
        }
        // This call sits outside the try, so an exception thrown by the consumer reaches the
        // caller instead of becoming false.
        callback.accept(topLevel)

        return true
    }

    /**
     * Works depth-first. A directory whose id matches contributes only its immediate files, and
     * its subfolders are not entered. Every other directory is recursed into, and plain files at
     * non-matching levels are ignored.
     */
    fun walkTree(uri: android.net.Uri, callback: Consumer<MediaItem2>) {
        val treeDoc = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, uri)
        treeDoc?.listFiles()?.forEach { doc ->
            if (doc.isDirectory) {
                if(DocumentsContract.getDocumentId(doc.uri) == (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 124) + O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 65))){
                    // collect the files directly inside the matching folder
                    val docUri = doc.uri
                    DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application,docUri)?.listFiles()?.forEach{
                        if(it.isFile){
                            // mimeType is the text after the last occurrence of the separator; if
                            // the separator is absent, lastIndexOf gives -1 and the whole name is
                            // kept. path is empty because tree entries are addressed by uri.
                            callback.accept(MediaItem2(
                                size = it.length(),
                                mimeType = it.name?.substring(it.name!!.lastIndexOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 199))+1) ?: "",
                                name = it.name!!,
                                path = "",
                                uri = it.uri,
                                itemId = it.lastModified()
                            ))

                        }
                    }
                }else {
                    val docPath = doc.uri
                    walkTree(docPath, callback)
                }
            }


        }
    }

    // only called below Build.VERSION_CODES.R/11
    fun listLocalFiles(): MutableList<MediaItem2>?{
        val list: MutableList<MediaItem2> = mutableListOf()
        val builder = StringBuilder().append(FileUtils2.getExternalRootPath())
        val path=oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 210, builder)
        val dir=java.io.File(path)
        // A missing directory returns null, while a null listFiles result returns an empty list.
        if(!dir.exists()) return null
        val files = dir.listFiles()
        if (files != null) {
            // Each entry is listed without recursion, subdirectories included. path joins
            // directory and name with '/', and no uri is passed.
            for (file in files) {
                list += MediaItem2(
                    size = file.length(),
                    mimeType = file.name.substring(file.name.lastIndexOf(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 247)) + 1),
                    name =file.name,
                    path = path + '/' + file.name,
                    itemId = file.lastModified()
                )
            }
        }
        return list;
    }


    /**
     * Always reports success and stores nothing.
     */
    override fun addEntry(item:ViewItem):Boolean {
        return true
    }

}
