/*
 * Carries one grid entry: the image path used by photo rows and the HostController that banner
 * rows store after their first load.
 */
package app.background.picker.model

import app.ui.host.HostController
import com.chad.library.adapter.base.entity.MultiItemEntity

// Item type: 1 = photo, 2 = banner.
class BackgroundItem(private val type: Int = 1) : MultiItemEntity {

    var path: String = ""
    var adapter: HostController? = null

    override val itemType: Int
        get() = type
}
