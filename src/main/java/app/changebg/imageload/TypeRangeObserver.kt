/*
 * On each new image list, passes it to the view model, logs the first image, fills the adapter and
 * rebuilds host.groupIndices, the position range per type group.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import StringDecoder.util.text.codec.StringDecoder
import android.util.Log
import app.net.model.ImageList
import app.background.edit.BackgroundEditActivity

class TypeRangeObserver(private val host: BackgroundEditActivity) : Observer<ImageList> {
    override fun onChanged(it: ImageList) {
        host.backgroundViewModel
            .postTypes(it)
        Log.d(StringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 97) + "${it.images.orEmpty().firstOrNull()} ")
        host.adapter.setList(it.images)
        //更新下标范围map
        host.groupIndices = it.images.orEmpty()
            .groupBy { it.type }
            .entries
            .foldIndexed(HashMap<Int, List<Int>>()) { index, acc, e ->
                val sum = acc.values.sumOf { it[1] - it[0] }
                acc.apply {
                    // Each range starts at the sum of earlier group sizes; sizes 3 then 5 give
                    // [0,3] and [3,8].
                    put(index, listOf(sum, sum + e.value.size))
                }
            }
    }
}
