package cn.ancandroidwak.hxbctsclean

import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor

/**
 * The pages' Lottie asset names are hidden: Lottie's loads are held back (run on no thread), so the failing parse of ""
 * doesn't race the test, and a failed load that an earlier test left in Lottie's process-wide cache is dropped (it
 * would fail the page at once).
 */
fun holdLottieLoads() {
    LottieTask.EXECUTOR = Executor { }
    LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
}
