/*
 * Turns each new image list into the grid contents for one tab. Only images whose type equals this
 * tab's type are kept, ordered by id. Each is wrapped in a DownloadRequest sized for a two-column
 * grid, and an AdItem is placed after every fourth. The finished list then replaces the view
 * model's wallpaperItems.
 */
package app.gallery.picker

import androidx.lifecycle.Observer
import core.feature.photo.common.util.DisplayUtil as DimenUtils
import app.image.gallery.KeyProvider
import app.image.model.DownloadRequest
import app.net.model.ImageList2
import app.screen.ScreenInfo
import app.wallpaper.adapter.AdItem

class ItemListObserver(private val tabFragment: WallpaperTabFragment, private val tabType: String) : Observer<ImageList2> {
    override fun onChanged(imageList: ImageList2) {
        val viewModel = tabFragment.getWallpaperViewModel()
        val items = ArrayList<Any>()
        val itemsByType = imageList.images.groupBy { image -> image.type }
        // Two columns after a 30dp margin, each item in a 9:16 ratio
        val itemWidth = (ScreenInfo.screenWidth() - DimenUtils.dpToPx(30.0f)) / 2
        // Height keeps the 9:16 ratio; for example, a width of 450 gives a height of 450 * 16 / 9
        // = 800.
        val itemHeight = itemWidth * 16 / 9
        KeyProvider.getInstance().lookupKey(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 179) +
                Math.abs(ScreenInfo.screenWidth()) +
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 70) +
                itemWidth
        )
        KeyProvider.getInstance().lookupKey(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 30) + tabType
        )
        // When no image has this tab's type, the loop is skipped and an empty list is published,
        // which clears the tab.
        val typeItems = itemsByType[tabType]
        if (typeItems != null) {
            var count = 0
            // Sorting by id fixes the order no matter how the images arrived.
            for (item in typeItems.sortedBy { it.id }) {
                items.add(
                    DownloadRequest(
                        item.id,
                        item.title,
                        item.imageUrl,
                        item.thumbnailUrl,
                        item.previewUrl,
                        item.category,
                        oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(
                            byteArrayOf(),
                            111,
                            StringBuilder().append(item.downloads)
                        ),
                        item.size,
                        itemWidth,
                        itemHeight,
                        false
                    )
                )
                // An ad after every fourth item
                if (++count == 4) {
                    items.add(AdItem(itemWidth, itemHeight))
                    // Resetting the count starts a new group of four, so 9 items get ads after the
                    // 4th and 8th and none after the 9th.
                    count = 0
                }
            }
        }
        // The whole list is replaced on every change rather than merged with the previous one.
        viewModel.wallpaperItems.value = items
    }
}
