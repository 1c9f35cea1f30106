/*
 * Feeds JSON answers into SessionViewModel through a SessionParser and an ErrorHandler subscribed
 * to an Observable. An answer stamped today is kept along with its timeout of 20. An answer
 * stamped on another day is replaced by buildDefaultSession with timeout 30, and so is one on the
 * same day of the year in an earlier year. An error also falls back to the default and toasts its
 * message, and a save shows exactly one toast.
 */
package app.session.ui

import android.os.Looper
import app.base.core.common.di.holder.AppComponentHolder
import app.lottery.module.action.ui.model.LotteryInfo
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val vm = SessionViewModel()
    private val gson = AppComponentHolder.baseAppComponent.gson()

    private fun answer(source: Observable<String>) {
        // Without schedulers, Observable.just emits on the calling thread, so the view model is
        // already updated when answer returns.
        source.subscribe(SessionParser<Any>(vm), ErrorHandler<Any>(vm))
    }

    @Test
    fun todaysAnswerIsKeptAndAnOldDaysIsReplacedByTheDefault() {
        val today = LotteryInfo(true, 3, 20, System.currentTimeMillis(), listOf(LotteryInfo.PrizeItem(1, 1, 5, true)))
        answer(Observable.just(gson.toJson(today)))
        assertEquals(today, vm.currentItem.value)
        assertEquals(20, vm.timeout.value)
        // 86,400,000 ms is one day, so this timestamp falls on yesterday and the answer gives way
        // to the default.
        answer(Observable.just(gson.toJson(today.copy(timestamp = today.timestamp - 86_400_000L))))
        assertEquals(vm.buildDefaultSession(), vm.currentItem.value)
        assertEquals(30, vm.timeout.value)
        answer(Observable.just(gson.toJson(today)))
        // Going back four years and then restoring today's day of the year keeps the day number
        // equal but the year different, so the answer is accepted only if years are compared too.
        val sameDayYearsAgo = Calendar.getInstance().apply {
            add(Calendar.YEAR, -4)
            set(Calendar.DAY_OF_YEAR, Calendar.getInstance()[Calendar.DAY_OF_YEAR])
        }
        answer(Observable.just(gson.toJson(today.copy(timestamp = sameDayYearsAgo.timeInMillis))))
        assertEquals(vm.buildDefaultSession(), vm.currentItem.value)
    }

    @Test
    fun failedLoadFallsBackToTheDefaultAndShowsTheError() {
        answer(Observable.error(IOException("offline")))
        assertEquals(vm.buildDefaultSession(), vm.currentItem.value)
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savingStopsAtTheHiddenAddressAndShowsTheError() {
        vm.saveSession(vm.buildDefaultSession())
        // Idling lets the failed save post its toast before the toasts are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
