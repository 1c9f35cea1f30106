/*
 * Declares an ARouter service that starts a download for a URL and reports its status
 * asynchronously as a Single. The status is a value type that pairs a status code with the URL.
 */
package app.download.bridge

import app.strings.builder.BuilderDecoder
import com.alibaba.android.arouter.facade.template.IProvider
import support.strings.StringDecoder
import io.reactivex.rxjava3.core.Single

interface DownloadProvider : IProvider {

    fun download(url: String)

    fun getStatusByUrl(url: String): Single<DownloadStatus>

    /**
     * Two statuses are equal only when statusCode and url both match. hashCode uses the same two
     * fields, so equal statuses also hash alike as map or set keys.
     */
    class DownloadStatus(val statusCode: Int, val url: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadStatus) return false

            if (statusCode != other.statusCode) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = statusCode
            // For example, statusCode 2 gives 62 + url.hashCode().
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            // The text is a decoded label followed by the code, then a second label followed by
            // the URL.
            val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 61)).append(statusCode)
                    .append(StringDecoder.decode(byteArrayOf(), 5)).append(url)
            return BuilderDecoder.appendAndBuild(byteArrayOf(34), 11, builder)
        }

    }

}
