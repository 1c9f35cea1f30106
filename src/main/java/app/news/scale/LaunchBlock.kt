package app.news.scale

import kotlinx.coroutines.CoroutineScope

/** The first guide tip's timer: it closes the tip 5 s after it shows. */
fun LaunchBlock(consumer: LifecycleLaunchConsumer<*>): suspend CoroutineScope.() -> Unit =
    { dismissAfterDelay(consumer.holderRef.viewModel.newsScaleViewModel) }
