package app.anim

import android.content.Context
import app.storage5.AppHolder

/** The application the scene screens run in. */
object SceneApp {
    val instance: Context
        get() = AppHolder.application
}
