package app.cleanup.ui3

import app.model2.PageInfo
import app.status.BrowseActivity
import kotlin.jvm.internal.Lambda

class ItemSelectFunction(private val activity: BrowseActivity) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        // Look up the page at the given index and select it
        val clickedPage: PageInfo = activity.entries[index]
        activity.selectPage(clickedPage)
    }
}
