package app.net

import app.net.source.wifi.ToolImpl

/** The page's data sources, made when first asked for: [downloadService] tells what the Wi-Fi scan still needs. */
class ServiceHolder {
    val downloadService: Lazy<Any> = lazy { ToolImpl() }
}
