package app.router

import android.net.Uri
import base.function.ValueConsumer

/** Parses a link and hands its Uri to the consumer; openUri gives 0 when the link has no scheme to open. */
class DeepLinkHandler(private val consumer: ValueConsumer<Uri?>) {
    fun openUri(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) return 0
        consumer.accept(uri)
        return 1
    }
}
