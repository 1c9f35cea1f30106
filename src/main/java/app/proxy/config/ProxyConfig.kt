package app.proxy.config

import app.log2.Logger

/** The log of the remote-config chain: AppConfigManager writes each of its steps through it. */
object ProxyConfig : Logger()
