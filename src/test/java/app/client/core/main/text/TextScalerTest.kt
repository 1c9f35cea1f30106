/*
 * Checks that a ScalableTextButton styled with a 20px text size takes the current LevelState scale
 * once attached. That scale becomes its scale factor and multiplies the styled size; for example,
 * a scale of 1.5 would give 30 px.
 */
package app.client.core.main.text

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.state.LevelState
import app.widget3.ScalableTextButton
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScalerTest {

    @Test
    fun attachedButtonTakesTheElderModeScaleOfItsStyledSize() {
        MMKV.defaultMMKV().encode("", 3)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "20px").build()
        val button = ScalableTextButton(activity, attrs)
        activity.setContentView(button)
        // Idles the main looper so work posted when the button attaches has applied the scale
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val scale = LevelState.instance.scale.value!!
        assertEquals(scale, button.textHelper.scaleFactor, 0f)
        assertEquals(20f * scale, button.textSize, 0.01f)
    }
}
