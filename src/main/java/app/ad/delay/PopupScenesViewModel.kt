package app.ad.delay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.model.ApiResult
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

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

    /** The scene's names for its events and how long its result stays up. */
    class SceneState {
        var sceneName = ""
        var eventName = ""
        var autoCloseSeconds = 3

        /** The key the scene's ad events go under: its event name. */
        val key: String get() = eventName

        val tag: String get() = eventName
    }

    /** What the popup's own page shows: its texts ([state]) and its icon ([popupInfo]). */
    class PopupParams {
        lateinit var state: Attribute
        var popupInfo = 0

        /** The event parameters a page starts from when it reports a click: the scene sets none. */
        fun toMutableMap(): MutableMap<String, Any?> = HashMap()
    }

    /** The popup's texts, which its steps fill in (the count they reached) while they run. */
    class PopupInfo : MutableLiveData<Attribute>() {
        fun current(): Attribute = value!!
    }

    val state = SceneState()

    val params = PopupParams()

    val popupInfo = PopupInfo()

    /** Whether the scene's ad is loading in its activity: its load listener clears it once the ad has loaded. */
    val isRunning = AtomicBoolean(false)

    /** The popup being shown: one of the two popup-scene bases. */
    var popup: Any? = null
        private set

    fun selectedPopup(): Any? = popup

    /** Makes [popup] the current scene: its texts, its icon or layout and the steps it runs. */
    fun select(popup: Any, attribute: Attribute, icon: Int, chapter: Chapter) {
        this.popup = popup
        state.sceneName = attribute.name
        state.eventName = attribute.name
        params.state = attribute
        params.popupInfo = icon
        popupInfo.value = attribute
        scenes.value = chapter
    }

    /** Preloads the scene's ad slot [key]; [resultLiveData] then says whether it can be shown. */
    fun preloadAd(key: String) {
        SlotLoader.instance.tryLoad(key, AwardDialog<Any?>(this, key))
    }

    /** Shows the scene's ad [key] in [activity]: its states are reported under the scene's key, then handed to [onState]. */
    fun showAd(activity: FragmentActivity, key: String, onState: Callback2<FetchState>) {
        SlotLoader.instance.loadWithActivity(key, activity, activity, ResultDispatcher<RequestEntry>(this, key, onState))
    }

    /** Keeps the page up for the rest of its minimum show time. */
    suspend fun waitFor(millis: Long) = delay(millis)

    companion object {
        const val TAG = "PopupScenes"

        const val LOG_TAG = TAG
    }
}

/** The scene's names for its events ([PopupScenesViewModel.state]), as the ad listeners read them. */
fun PopupScenesViewModel.getState(): PopupScenesViewModel.SceneState = state
