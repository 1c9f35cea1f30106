/*
 * Opens ChangeBackgroundThumbnailFragment by its router path with a category argument, then checks
 * that it titles itself with that category and lays its thumbnails out horizontally. It then
 * pushes a parsed ImageList into ChangeBgMainViewModel and checks that the page keeps only that
 * category's items. The backgrounds reach the page only through the view model scoped to the
 * activity, so the provider here must use the activity as owner to reach the instance the page
 * observes.
 */
package app.background.tab

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.result2.ChangeBgMainViewModel
import app.net.model.ImageList
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundThumbnailFragmentTest {

    @Test
    fun stripShowsItsCategoryAndBuildsTheGridOfThatCategoryFromTheSelectedBackgrounds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/change/background/thumbnail").navigation() as ChangeBackgroundThumbnailFragment
        // the category's argument key is a hidden (empty) string
        page.arguments = Bundle().apply { putString("", "cartoon") }
        // Arguments are set before commitNow so they are present when the page creates its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("cartoon", page.binding.titleView.text.toString())
        assertEquals(LinearLayoutManager.HORIZONTAL, (page.binding.recyclerView.layoutManager as LinearLayoutManager).orientation)

        val json = """{"imgArr":[
            {"imgId":"a","type":"cartoon","imgSort":"2","url":"u/a","name":"A","imgUseCount":"5","imgLikeCount":"1"},
            {"imgId":"b","type":"age","imgSort":"1","url":"u/b","name":"B","imgUseCount":"5","imgLikeCount":"1"},
            {"imgId":"c","type":"cartoon","imgSort":"1","url":"u/c","name":"C","imgUseCount":"5","imgLikeCount":"1"}]}"""
        // NewInstanceFactory can build ChangeBgMainViewModel because it has a no-argument
        // constructor.
        val shared = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
        shared.selectedBg.value = Gson().fromJson(json, ImageList::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        // Of a, b and c, only the cartoon items stay, c (imgSort 1) before a (imgSort 2); b
        // belongs to age.
        assertEquals(listOf("c", "a"), page.sharedViewModel.resultsLiveData.value!!.map { it.appId })
    }
}
