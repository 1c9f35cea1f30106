package app.module.feature.scene.popup.source.registry

import android.content.Context

/** A source of popup scenes: whether it can show now, and its config (kind, page type, priority). */
interface SceneSource {
    fun isAvailable(context: Context?): Boolean

    fun sourceConfig(): SourceConfig

    class SourceConfig(val type: Int, val pageType: Int, val priority: Int = 0)
}
