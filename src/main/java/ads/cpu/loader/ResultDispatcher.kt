/*
 * Writes the content to the named file in the holder's cache and returns the write result.
 */
package ads.cpu.loader

import ads.cpu.loader.AdCacheFiles as ActivityStateHolder
import app.storage5.TextFiles

class ResultDispatcher(private val content: String?, private val storage: ActivityStateHolder, private val fileName: String) {
    fun invokeSuspend(): Boolean? {
        // Null or empty content skips the write.
        if (content.isNullOrEmpty()) return false

        return TextFiles.writeText(storage.cacheFile(fileName).getPath(), content)
    }
}
