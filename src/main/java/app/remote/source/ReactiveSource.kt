package app.remote.source

import app.home.env.HomeEnv
import io.reactivex.rxjava3.core.Maybe

/** The time the home page was shown last, as a Maybe that is empty when it was never shown. */
object ReactiveSource {
    fun create(): Maybe<Long> = Maybe.fromCallable {
        HomeEnv.getRepository().lastShownTime().takeIf { it > 0L }
    }
}
