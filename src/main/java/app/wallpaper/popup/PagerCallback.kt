/*
 * Page events that PagerLayoutManager and PagerScrollListener report: selection, drag direction,
 * settling.
 */
package app.wallpaper.popup

interface PagerCallback {
    fun onPageSelected(pos:Int, bottom: Boolean)
    fun onPageDragged(forward:Boolean, pos:Int)
    fun onPageSettled()
}
