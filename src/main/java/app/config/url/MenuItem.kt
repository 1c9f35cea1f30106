package app.config.url

import app.core.sceneslib.data.GuideType

/** A scene guide's card record: texts of the card, its button and its result, and how it is shown. */
class MenuItem(
    val id: Int,
    var title: String,
    val description: String,
    val buttonText: String,
    val success: String = "",
    val successDescription: String = "",
    val successButtonText: String = "",
    val screenTitle: String = "",
    val resultTitle: String = "",
    val finishCallback: (() -> Unit)? = null,
    val delay: Long = 0L,
    val guideType: GuideType? = GuideType.DEFAULT,
    val label: String = "",
    var selected: Boolean = false,
    val enabled: Boolean = false,
    val flags: Int = 0,
    var highlight: CharSequence? = null,
    val singleShow: Boolean = false,
    val isFullScreenScene: Boolean = false,
    val useImageRight: Boolean = false,
    /** The runtime permission the guide asks for before it opens its page (PermissionGuide). */
    val permission: String = ""
) {
    /** What the scene measured, as text (the network test's speed in bytes a second); null until it ran. */
    var url: String? = null

    /** The scene's second result, as text (the network test's ping). */
    var summary: String? = null
}
