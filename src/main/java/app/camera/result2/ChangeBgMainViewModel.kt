/*
 * Fetches background image data on the IO dispatcher as soon as the view model is created and
 * posts the whole list to selectedBg. It then fills bgTypes from the same data: one entry per
 * distinct image type, ordered by that type's typeSort value read as an integer.
 */
package app.camera.result2

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.MutableLiveData
import com.example.app.base.vm.BaseViewModel
import com.example.app.camera.log.Logger
import app.net.model.ImageInfo
import app.net.model.ImageList
import app.camera.http.repository.remote.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel : BaseViewModel() {
    private val bgInfoState by lazy { ImageNetDataRepository() }
    val selectedBg = MutableLiveData<ImageList>()
    val bgTypes = MutableLiveData<List<String>>()

    init {
        loadBackgrounds()
    }

    fun loadBackgrounds() {
        launch(Dispatchers.IO) {
            // A null result posts nothing, so both LiveData keep their earlier values.
            bgInfoState.getImageDataFromNet()?.let { bgInfo ->
                selectedBg.postValue(bgInfo)
                Logger.instance.log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 150).plus(bgInfo.images?.firstOrNull()))
                // An empty or missing image list leaves bgTypes unchanged.
                if (!bgInfo.images.isNullOrEmpty()) {
                    postTypes(bgInfo)
                }
            }
        }
    }

    // Distinct image types, ordered by their numeric sort key
    fun postTypes(bgInfo: ImageList) = bgInfo.images.orEmpty().distinctBy { it.type }.sortedWith(IntKeyComparator<ImageInfo>()).let { bgType ->
        ArrayList<String>().apply {
            // Images typed a (sort 2), b (sort 1), a (sort 2) yield [b, a], because distinctBy
            // keeps the first a.
            for (k in bgType) {
                add(k.type)
            }
        }.run(bgTypes::postValue)
    }

    class IntKeyComparator<T> : Comparator<ImageInfo> {
        override fun compare(o1: ImageInfo, o2: ImageInfo): Int = compareValues(o1.typeSort.toInt(), o2.typeSort.toInt())
    }
}
