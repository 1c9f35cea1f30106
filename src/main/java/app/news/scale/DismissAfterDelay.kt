/*
 * Waits five seconds, then dismisses whichever guide popup the view model holds at that moment.
 */
package app.news.scale

import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(owner: NewsScaleViewModel) {
    delay(5000L)
    owner.dialog?.dismiss()
}
