package common.base.data

/** A loaded value as the change-background gallery hands it on: the data, or the message of what failed. */
class Resource<out T>(val data: T?, val message: String? = null)
