package app.binding2

/** Items of the scene lists. */
class SceneModel {
    /** A list entry known by its type. */
    data class TypeHolder(val type: String)
}
