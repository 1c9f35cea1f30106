package app.ad.delay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.model.ApiResult
import app.model.attribute.Chapter
import app.model.attribute.Task
import kotlinx.coroutines.delay

/** The popup-scene page's view model: the scene's task chapter, the task list being run and the row that changed. */
class PopupScenesViewModel : ViewModel() {

    /** The current scene's tasks (its [Chapter]). */
    class ScenesState : MutableLiveData<Chapter>() {
        fun currentValue(): Chapter? = value
    }

    private val scenes = ScenesState()

    val taskListLiveData = MutableLiveData<List<Task>>()

    val countLiveData = MutableLiveData<Int>()

    /** Whether the scene's ad slot can be shown, set when the slot has loaded. */
    val resultLiveData = MutableLiveData<ApiResult<Boolean>>()

    fun scenesState(): ScenesState = scenes

    /** Keeps the page up for the rest of its minimum show time. */
    suspend fun waitFor(millis: Long) = delay(millis)

    companion object {
        const val TAG = "PopupScenes"
    }
}
