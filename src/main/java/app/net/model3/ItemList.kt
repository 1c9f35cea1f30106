/*
 * Mutable holder for a titled, cursor-paged list of ResourceItems; page starts at 1.
 */
package app.net.model3

import app.ads.model.ResourceItem

class ItemList {
    var title = ""
    var cursor: String = ""
    var page: Int = 1
    var items: List<ResourceItem>? = null
}
