/*
 * Exercises four custom views without a window: the music layout's rotating disc and note emitter,
 * the cover that sizes itself from a picture's ratio, the drag panel's close callback, and the
 * line bar's animators. Animators are driven by setting currentPlayTime or by calling start and
 * end directly, so no frame clock is needed.
 */
package com.bytedance.sdk.dp.core.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DPViewsTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun musicDiscSpinsAndSendsNotes() {
        val music = DPMusicLayout(context)
        music.startAnimation()
        music.rotateAnimator.currentPlayTime = 2000
        // At 2000 ms of play time the disc should stand at 90 degrees, with half a degree of
        // tolerance.
        assertEquals(90f, music.rotateBox.rotation, 0.5f)
        music.periscopeLayout.addNoteRunnable.run()
        assertEquals(1, music.periscopeLayout.childCount)
        music.release()
        assertEquals(0f, music.rotateBox.rotation)
    }

    @Test
    fun feedCoverKeepsItsPictureRatio() {
        val cover = DPDrawCoverView(context)
        cover.layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
        cover.setCoverSize(100, 200)
        // Width 300 with a 100x200 picture gives 300 * 200 / 100 = 600 for the height. That height
        // is set on the layout params and kept by measure.
        assertEquals(600, cover.layoutParams.height)
        cover.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(600, cover.measuredHeight)
    }

    @Test
    fun dragPanelClosesOnceAndLineBarLoopsWithOneListener() {
        val drag = DPDrawDragView(context)
        var closes = 0
        drag.setListener { closes++ }
        drag.closing = true
        // With closing set, the first computeScroll reports the close. The second must not report
        // it again, so the count stays at one.
        drag.computeScroll()
        drag.computeScroll()
        assertEquals(1, closes)

        val bar = DPDrawLineBar(context)
        var updates = 0
        bar.updateListener = ValueAnimator.AnimatorUpdateListener { updates++ }
        bar.lineAnimator = ObjectAnimator.ofFloat(bar.lineUpView, "alpha", 0f, 1f)
        bar.loopAnimator = ValueAnimator.ofFloat(0f, 1f)
        bar.startLineLoop()
        bar.lineAnimator.start(); bar.lineAnimator.end()
        bar.lineAnimator.start(); bar.lineAnimator.end()
        // updates is reset after the two line runs so that only the loop's end is counted. One
        // update shows a single listener on the loop animator despite the repeated line runs.
        updates = 0
        bar.loopAnimator.end()
        assertEquals(1, updates)
    }
}
