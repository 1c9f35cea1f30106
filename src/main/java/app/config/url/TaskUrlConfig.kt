package app.config.url

/** The remote config entry of the network test: the address of the file it downloads. */
class TaskUrlConfig(val taskUrl: String? = null)
