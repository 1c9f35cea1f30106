package app.request.model

/**
 * One notification that the notification cleaner keeps: the app it came from ([source]), its title ([key]) and text
 * ([value]), the system's key for it ([tag]) and when it was posted ([timestamp]).
 */
data class Item(
    val source: String,
    val key: CharSequence?,
    val value: CharSequence?,
    val tag: String,
    val timestamp: Long,
)
