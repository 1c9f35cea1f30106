package app.cleanup.core.junk

/** What a finished scan found, by category. */
class JunkSummary(val categories: List<JunkCategory>?) {
    val totalSize: Long
        get() = categories?.sumOf { it.size } ?: 0L

    val fileCount: Int
        get() = categories?.sumOf { it.files?.size ?: 0 } ?: 0
}
