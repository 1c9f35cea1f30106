package app.sdk.core.lifecycle.click

import app.common.core.init.sdk.SdkInitializer

/** Hears the user's agreement to the privacy terms: the SDKs that waited for it start. */
class ActivityClickListener private constructor() {

    fun notifyClick() = SdkInitializer.initAll()

    companion object {
        @JvmStatic
        val holder = ActivityClickListener()
    }
}
