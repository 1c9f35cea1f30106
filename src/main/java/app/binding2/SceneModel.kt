package app.binding2

/** Items of the scene lists. */
class SceneModel {
    /** A list entry known by its type. */
    data class TypeHolder(val type: String)

    /** A host of the network-delay list: its icon, name, probe state and latency in ms (-1 when it failed). */
    data class Ranked(val key: String, val index: Int, val rank: Int, val priority: Int)
}
