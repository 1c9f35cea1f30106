package app.cleanup.core.junk

/** The junk of one kind (see CacheJunkFilter's CATEGORY_ values): its files and their total size. */
class JunkCategory(val type: Int) {
    var size: Long = 0L
    var files: MutableList<JunkFile>? = ArrayList()

    fun add(file: JunkFile) {
        files?.add(file)
        size += file.size
    }
}
