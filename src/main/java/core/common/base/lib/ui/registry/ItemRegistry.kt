package core.common.base.lib.ui.registry

/** Items that one screen hands to the next by name (e.g. the fragment a page container is to show). */
class ItemRegistry(private val items: Map<String, Any>?) {

    fun getItem(name: String): Any? = items?.get(name)

    companion object {
        @JvmStatic
        var instance: ItemRegistry? = null
    }
}
