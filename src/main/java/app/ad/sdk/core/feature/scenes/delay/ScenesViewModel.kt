package app.ad.sdk.core.feature.scenes.delay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.sdk.core.feature.model.scene.bean.SceneInfo
import app.ad.sdk.core.feature.scenes.data.SceneConfig
import app.platform.ad.event.UiEvent
import app.platform.ad.loader.core.AdLoader
import app.platform.base.core.launch.AppLauncher
import java.util.concurrent.atomic.AtomicBoolean

/** The scene page's state: the scene and its config, the step reached, and the close ad. */
class ScenesViewModel : ViewModel() {

    lateinit var sceneInfo: SceneInfo

    var sceneConfig: SceneConfig? = null

    /** The step the page reached (0 before the first). */
    var currentStep = 0

    /** True until the page hands off to the link it opens. */
    val waitingResult = AtomicBoolean(true)

    val uiEvent = MutableLiveData<UiEvent<Boolean>>()

    fun settings(): SceneConfig = sceneConfig ?: SceneConfig()

    fun requireConfig(): SceneConfig = checkNotNull(sceneConfig)

    fun canShowGuide(): Boolean = settings().guideEnabled

    fun canOpenLink(): Boolean = !sceneInfo.linkTarget.isNullOrEmpty()

    fun canOpen(context: Context, target: String): Boolean = AppLauncher.canOpen(context, target)

    /** The event key the step reached is reported under. */
    fun reportKey(): String = settings().reportKey

    /** Shows the close ad; the page closes once the ad is done. */
    fun showAd(activity: FragmentActivity) {
        AdLoader.getInstance().showFullScreen(settings().closeAdKey, activity) { activity.finish() }
    }

    fun resetStep() {
        currentStep = 0
    }

    fun dismissPopup(activity: Activity) {
        activity.finish()
    }

    companion object {
        const val TAG = "ScenesViewModel"
    }
}
