package app.camera.result

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.common.core.di.holder.AppComponentHolder
import app.image.model.ImageItem
import app.magic.camera.result.R
import app.imageload.result.BitmapResult
import app.security.strings.codec.impl.TextDecoder
import guard.text.runtime.codec.StringDecoder

internal object ResultItemFactory {

    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context.resources

    /**
     * Builds the result entries for the given image: the image itself (or a placeholder)
     * first, followed by the sample previews of its type.
     */
    fun createItems(item: ImageItem?): List<BitmapResult> {
        if (item == null) {
            return ArrayList()
        }
        return when (item.type) {
            ImageType.COLOR -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isBasic = true, src = bitmap)
                add(BitmapResult(bitmap, TextDecoder.decode(byteArrayOf(), 138), 0L, isFavor = false, isVip = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_cartoon), TextDecoder.decode(byteArrayOf(), 174), score = 50L, isFavor = true))
            }
            ImageType.AGE -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isBasic = true, src = bitmap)
                add(BitmapResult(bitmap, StringDecoder.decode(byteArrayOf(), 152), score = 10L, isFavor = false, isVip = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_10), TextDecoder.decode(byteArrayOf(), 12), 10L, isFavor = true))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_20), StringDecoder.decode(byteArrayOf(), 172), 20L))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_30), TextDecoder.decode(byteArrayOf(), 65), 30L))
            }
            ImageType.OLD -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isBasic = true, src = bitmap)
                add(BitmapResult(bitmap, TextDecoder.decode(byteArrayOf(), 0), 0L, isFavor = false, isVip = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_80), StringDecoder.decode(byteArrayOf(), 249), 80L, true))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_70), TextDecoder.decode(byteArrayOf(), 56), 70L))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_60), TextDecoder.decode(byteArrayOf(), 95), 60L))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_age_50), StringDecoder.decode(byteArrayOf(), 181), 50L))
            }
            ImageType.GENDER -> ArrayList<BitmapResult>().apply {
                val bitmap = item.bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_iv_nor_bg)
                val snapshot = BitmapResult.Snapshot(isBasic = true, src = bitmap)
                add(BitmapResult(bitmap, TextDecoder.decode(byteArrayOf(), 7), -1L, isFavor = false, isVip = false, snapshot = snapshot))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_gender_man), StringDecoder.decode(byteArrayOf(), 149), 1L, true))
                add(BitmapResult(BitmapFactory.decodeResource(resources, R.drawable.magic_camera_result_gender_woman), TextDecoder.decode(byteArrayOf(), 66), 0L))
            }
            else -> ArrayList()
        }
    }

}
