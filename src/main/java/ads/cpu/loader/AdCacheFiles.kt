/*
 * Maps a URL to a cache file named by a hex digest of that URL, inside a fixed subdirectory of the
 * app cache directory. It also lazily builds a DownloadService client, and the companion holds one
 * lazily created shared instance.
 */
package ads.cpu.loader

import app.net.client2.ApiClient
import app.net.client2.DownloadService
import app.storage5.AppHolder
import app.storage5.CacheHelper
import base.text.codec.strings.StringDecoder
import common.text.codec.cipher.impl.StringCipher
import java.io.File

class AdCacheFiles {

    companion object {
        val instanceLazy: Lazy<AdCacheFiles> = lazy { AdCacheFiles() }

        init {
            // Decoded on class initialization; the result is not used
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }

    val serviceLazy: Lazy<DownloadService> = lazy {
        ApiClient.create(StringCipher.decode(byteArrayOf(), 44), DownloadService::class.java, null)
    }

    fun cacheFile(url: String): File {
        val md5 = CacheHelper.digestHex(url)
        // java.io.File only builds a path, so neither this directory nor the returned file is
        // created here.
        val cacheDir = File(CacheHelper.getCacheDirectory(AppHolder.context), StringCipher.decode(byteArrayOf(), 128))
        return File(cacheDir, md5)
    }
}
