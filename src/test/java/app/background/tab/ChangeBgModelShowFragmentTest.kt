package app.background.tab

import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.image.model.AccountInfo
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import cn.ancandroidwak.hxbctsclean.throughParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgModelShowFragmentTest {

    private fun model(name: String) = AccountInfo("man", "", "/sdcard/$name.jpg", name, "", "", 1, 0)

    @Test
    fun carouselShowsTheModelsAndTitlesTheOneInView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/change/background/model/show").navigation() as ChangeBgModelShowFragment
        // every argument key is a hidden (empty) string, so the list is the only argument that can be told apart
        page.arguments = Bundle().apply { putParcelableArrayList("", arrayListOf<Parcelable>(model("Beach"), model("Forest"))) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding
        assertEquals("Beach", binding.titleText.text.toString())
        assertEquals(2, binding.viewPager.adapter!!.itemCount)

        binding.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Forest", binding.titleText.text.toString())
        assertEquals(1, page.currentPosition)
        assertEquals(View.VISIBLE, binding.applyButton.visibility)

        // applying needs no permission and goes on to the next route, whose path is hidden
        val failure = runCatching { binding.applyButton.performClick() }.exceptionOrNull()
        assertTrue(failure is HandlerException)

        binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The models handed to the page come back from a parcel, as its saved arguments do after the process is restored. */
    @Test
    fun theModelsComeBackFromTheirParcel() {
        assertEquals(model("Beach"), throughParcel(model("Beach")))
    }
}
