package app.core.sdk.base.component.impl

import androidx.lifecycle.LifecycleOwner

/** A screen's request settings: the auth token its uploads are sent with (none is set in this tree). */
class AppComponentImpl(val owner: LifecycleOwner) {
    var token: String = ""
}
