/*
 * Builds the list of bitmap entries shown for a camera result, chosen by the image's guide type.
 * The caller's bitmap, or a decoded placeholder if it has none, comes first, then sample images
 * decoded from drawables. The label for each entry comes from one of two decoder calls. Resources
 * are looked up through the app component on each access, so that component must be ready before
 * any entries are built.
 */
package app.camera.result

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.core.common.di.holder.AppComponentHolder
import app.camera.dispatch.GuideType
import app.image.model.ImageItem
import app.magic.camera.result.R
import app.imageload.result.BitmapResult
import app.security.strings.codec.impl.TextDecoder
import guard.text.runtime.codec.StringDecoder

internal object ResultItemFactory {

    /**
     * A getter, not a stored field, so each decodeResource call reads resources from the current
     * app component context.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context().resources

    /**
     * Builds the result entries for the given image: the image itself (or a placeholder)
     * first, followed by the sample previews of its type.
     */
    fun createItems(item: ImageItem?): MutableList<BitmapResult> {
        // A null item gives an empty, new, mutable list rather than null, so callers can always
        // iterate or add.
        if (item == null) {
            return ArrayList()
        }
        // Each branch decodes fresh bitmaps on every call; nothing is cached here, so repeated
        // calls allocate new bitmaps each time.
        return when (item.type) {
            GuideType.MHL -> ArrayList<BitmapResult>().apply {
                // Falls back to the shared placeholder drawable when the item carries no bitmap,
                // so the first entry always has an image.
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                // The snapshot wraps the same bitmap as the entry it is attached to, so both refer
                // to one image.
                val snapshot = BitmapResult.Snapshot(isDiskCache = true, bitmap = bitmap)
                add(BitmapResult(bitmap, TextDecoder.decode(byteArrayOf(), 138), 0L, isPreloaded = false, isMemoryCached = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_cartoon), TextDecoder.decode(byteArrayOf(), 174), timestamp = 50L, isPreloaded = true))
            }
            // In this branch the first two entries both pass 10L, so that value does not tell them
            // apart.
            GuideType.TN -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isDiskCache = true, bitmap = bitmap)
                add(BitmapResult(bitmap, StringDecoder.decode(byteArrayOf(), 152), timestamp = 10L, isPreloaded = false, isMemoryCached = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_10), TextDecoder.decode(byteArrayOf(), 12), 10L, isPreloaded = true))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_20), StringDecoder.decode(byteArrayOf(), 172), 20L))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_30), TextDecoder.decode(byteArrayOf(), 65), 30L))
            }
            GuideType.BL -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isDiskCache = true, bitmap = bitmap)
                add(BitmapResult(bitmap, TextDecoder.decode(byteArrayOf(), 0), 0L, isPreloaded = false, isMemoryCached = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_80), StringDecoder.decode(byteArrayOf(), 249), 80L, true))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_70), TextDecoder.decode(byteArrayOf(), 56), 70L))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_60), TextDecoder.decode(byteArrayOf(), 95), 60L))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_50), StringDecoder.decode(byteArrayOf(), 181), 50L))
            }
            // The first entry passes -1L while the two samples pass 1L and 0L, so the three long
            // values are all distinct.
            GuideType.XBZH -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isDiskCache = true, bitmap = bitmap)
                add(BitmapResult(bitmap, TextDecoder.decode(byteArrayOf(), 7), -1L, isPreloaded = false, isMemoryCached = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_gender_man), StringDecoder.decode(byteArrayOf(), 149), 1L, true))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_gender_woman), TextDecoder.decode(byteArrayOf(), 66), 0L))
            }
            else -> ArrayList()
        }
    }

}
