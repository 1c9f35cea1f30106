/*
 * Turns an ImageList into grid items for one account type. buildResultList groups the images by
 * their type and sizes each tile for a two-column grid. It keeps only the group matching
 * accountType, sorts that group by its numeric sort field and maps each image to an AccountInfo
 * that carries the tile size. The finished list replaces resultsLiveData's value, so an unmatched
 * type or empty input publishes an empty list.
 */
package app.camera.result2

import androidx.lifecycle.MutableLiveData
import app.base.core.lib.common.app.ScreenUtils as AwardDialog
import app.base.util.Dimens as DisplayUtils
import androidx.lifecycle.ViewModel
import app.net.model.ImageInfo
import app.net.model.ImageList
import app.image.model.AccountInfo
import app.image.gallery.LogExport as CameraLogger
import app.strings.append.core.StringAppender
import app.strings.decode.core.impl.StringDecoder
import lib.text.codec.core.TextDecoder

class ResultGridBuilder : ViewModel() {

    val resultsLiveData = MutableLiveData<List<AccountInfo>>()

    fun buildResultList(
        data: ImageList,
        accountType: String
    ) {
        val mutableList = mutableListOf<AccountInfo>()
        val hm = LinkedHashMap<String, ArrayList<ImageInfo>>()
        // A null image list is treated as empty.
        for (imageInfo in data.images.orEmpty()) {
            val type = imageInfo.type
            var al = hm.get(type)
            if (al == null) {
                al = ArrayList<ImageInfo>()
                hm.put(type, al)
            }
            al.add(imageInfo)
        }
        // Item size for a two-column grid with a 3:4 aspect ratio
        val swindth = AwardDialog.getScreenWidth() - DisplayUtils.dp2px(30.0f)
        val width = swindth / 2
        val height = width * 4 / 3
        CameraLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 41) + Math.abs(AwardDialog.getScreenWidth()) + TextDecoder.decode(byteArrayOf(), 248) + width)
        val imageInfoList = hm.get(accountType)
        if (imageInfoList != null) {
            imageInfoList.sortedWith(ResultSortComparator()).forEach { music ->
                mutableList.add(
                    AccountInfo(
                        music.imgId,
                        music.getImgSort(),
                        music.getUrl(),
                        music.getName(),
                        StringAppender.appendAndBuild(byteArrayOf(), 180, StringBuilder().append(music.getImgUseCount())),
                        music.getImgLikeCount(),
                        width,
                        height
                    )
                )
            }
        }
        // Assigning value uses setValue, so this must run on the main thread.
        resultsLiveData.value = mutableList
    }

    private class ResultSortComparator : Comparator<ImageInfo> {
        override fun compare(
            a: ImageInfo,
            b: ImageInfo
        ): Int {
            // Sorts ascending by imgSort as an Int; sortedWith is stable, so images with equal
            // values keep their input order.
            return compareValues(a.getImgSort().toInt(), b.getImgSort().toInt())
        }
    }
}
