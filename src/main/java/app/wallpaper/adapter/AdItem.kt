package app.wallpaper.adapter

/** An ad cell of the wallpaper grid, shown at a wallpaper cell's size. */
data class AdItem(val width: Int, val height: Int)
