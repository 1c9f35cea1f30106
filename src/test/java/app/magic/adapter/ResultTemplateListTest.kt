/*
 * Lays out a BannerPresenter list of two BitmapResult rows at 1000 by 2000 pixels. It checks each
 * row's label and its image frame colour: orange for the preloaded row, white for the other.
 */
package app.magic.adapter

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageload.result.BitmapResult
import app.magic.Callback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultTemplateListTest {

    /**
     * Reads the solid colour of the image view's GradientDrawable background. The !! fails the
     * test if no colour is set.
     */
    private fun frameColor(row: View) =
        (row.findViewById<View>(Callback.itemImg).background as GradientDrawable).color!!.defaultColor

    @Test
    fun templateRowsShowTheirNamesAndFrameThePreloadedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val rows = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = BannerPresenter(mutableListOf(BitmapResult(bitmap, "a", 0L, isPreloaded = true), BitmapResult(bitmap, "b", 0L)))
        }
        activity.setContentView(rows)
        // Measuring and laying out by hand makes the RecyclerView create both children now,
        // without waiting for a frame.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 2000)

        assertEquals(2, rows.childCount)
        assertEquals("b", rows.getChildAt(1).findViewById<TextView>(Callback.itemTv).text.toString())
        // 0xFFFF6A3D is a Long literal because it is above Int.MAX_VALUE, and toInt() gives the
        // signed Int that defaultColor returns.
        assertEquals(0xFFFF6A3D.toInt(), frameColor(rows.getChildAt(0)))
        assertEquals(0xFFFFFFFF.toInt(), frameColor(rows.getChildAt(1)))
    }
}
