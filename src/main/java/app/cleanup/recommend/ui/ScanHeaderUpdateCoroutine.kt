/*
 * Waits two seconds, then updates the scan header from the config's filter items and stops and
 * rewinds the progress animation. Each item of type 1 is ranked by size into one of three levels,
 * and the level picks the header update.
 */
package app.cleanup.recommend.ui

import com.airbnb.lottie.LottieAnimationView
import com.app.cleanup.R
import app.media.model.Config
import app.clean.tasks.SizeClassifier.SizeLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdateCoroutine(val binding: CleanupHeaderHolder, val header: Config) {

    suspend operator fun invoke() {

        withContext(Dispatchers.IO) { // execute on a background thread
            // The pause runs off the main thread, so the screen keeps responding while it waits.
            delay(2000)
        }

        withContext(Dispatchers.Main) { // execute on main thread
            header.filter
                ?.items
                ?.forEach {
                    when (it.type) {
                        1 -> {
                            val size = it.size
                            // For example, a size of 2000000 is not below 1024000 but is below
                            // 52428800, so it ranks MEDIUM.
                            val level = when {
                                size < 1024000L -> SizeLevel.SMALL
                                size < 52428800L -> SizeLevel.MEDIUM
                                else -> SizeLevel.LARGE
                            }
                            when (level) {
                                SizeLevel.SMALL -> binding.showFinished(header.filter!!.size)
                                SizeLevel.MEDIUM -> binding.buildSummary(header.filter!!)
                                // LARGE sets the warning icon first and then builds the same
                                // summary as MEDIUM.
                                SizeLevel.LARGE -> {
                                    val filter = header.filter!!
                                    binding.binding.junkIcon.setBackgroundResource(R.drawable.cleanup_junk_waring)
                                    binding.buildSummary(filter)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }

            val progressAnimation: LottieAnimationView = binding.binding.progressAnimation
            // This still runs when filter or its items are null, because the chain above just
            // skips.
            progressAnimation.cancelAnimation()
            progressAnimation.progress = 0f
        }
    }
}
