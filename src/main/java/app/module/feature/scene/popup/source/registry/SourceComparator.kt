package app.module.feature.scene.popup.source.registry

/** Orders scene sources by priority, highest first. */
class SourceComparator : Comparator<SceneSource> {
    override fun compare(a: SceneSource, b: SceneSource): Int =
        b.sourceConfig().priority.compareTo(a.sourceConfig().priority)
}
