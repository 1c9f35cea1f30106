package com.app.feature.core.viewmodel

import androidx.lifecycle.MutableLiveData
import app.camera.http.repository.remote.ImageNetDataRepository
import app.camera.result2.ChangeBgMainViewModel
import app.image.gallery.KeyProvider
import app.net.model.ImageInfo
import app.net.model.ImageList
import com.app.feature.base.mvvm.LoadState
import com.app.feature.base.mvvm.LoadedState
import com.app.feature.base.mvvm.LoadingState
import com.app.feature.base.mvvm.ReloadingState
import com.example.app.base.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers

/**
 * The magic camera home's data: the image config from the image server ([pageList]), the tab titles taken from it
 * ([tabList], one per image type) and how far the load is ([loadState]).
 */
class MagicCameraHomeViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }
    val loadState = MutableLiveData<LoadState>()
    val pageList = MutableLiveData<ImageList>()
    val tabList = MutableLiveData<List<String>>()

    init {
        load(LoadingState)
    }

    fun reload() = load(ReloadingState)

    private fun load(state: LoadState) {
        loadState.value = state
        launch(Dispatchers.IO) {
            runCatching { repository.getImageDataFromNet() }
                .onFailure { KeyProvider.EMPTY.logError(it.toString()) }
                .getOrNull()?.let(pageList::postValue)
            loadState.postValue(LoadedState)
        }
    }

    /** One tab per image type, ordered by the type's numeric sort key. */
    fun postTypes(images: ImageList) {
        tabList.postValue(
            images.images.orEmpty().distinctBy { it.type }
                .sortedWith(ChangeBgMainViewModel.IntKeyComparator<ImageInfo>()).map { it.type }
        )
    }
}
