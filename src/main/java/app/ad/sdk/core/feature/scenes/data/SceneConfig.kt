package app.ad.sdk.core.feature.scenes.data

import androidx.fragment.app.Fragment
import app.ad.sdk.core.feature.scenes.delay.guide.GuideFragment

/**
 * One scene's settings: the event key of its page, whether it may be skipped, whether its guide steps show, the event
 * key of the step reached and the ad shown when the page is closed.
 */
class SceneConfig(
    val sceneId: Int = 0,
    val eventKey: String = "",
    val SkipMode: Boolean = false,
    val guideEnabled: Boolean = false,
    val reportKey: String = "",
    val closeAdKey: String = ""
) {
    /** The page shown by the scene's first guide step; [onDone] moves the steps on. */
    fun createStepFragment(onDone: () -> Unit): Fragment = GuideFragment().also { it.onFinish = onDone }
}
