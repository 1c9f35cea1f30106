/*
 * Shows the scene animation fragment inside a bare activity and checks what it does with a scene
 * that has no animation. The scene reaches the fragment as a Parcelable argument stored under the
 * key the fragment reads. An empty animation source makes the fragment finish its host activity.
 */
package app.anim

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.SceneConfig
import core.text.StringDecoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneAnimScreenTest {

    /**
     * Builds a resumed activity, adds the fragment with commitNow and drains the looper, so any
     * close the fragment asks for while starting has already happened.
     */
    private fun show(scene: SceneConfig): Pair<AppCompatActivity, ScenesFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ScenesFragment().apply {
            // the scene's argument key, as the fragment reads it
            arguments = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 56), scene) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun sceneWithoutAnimationClosesItsScreen() {
        // An empty animationSource means there is nothing to play, and the fragment finishes its
        // activity even though a target is set.
        val (activity, _) = show(SceneConfig(animationSource = "", target = "https://example.com/x"))
        assertTrue(activity.isFinishing)
    }
}
