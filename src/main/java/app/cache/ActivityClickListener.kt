package app.cache

/** Names of the two popup rules whose handlers are picked first; hidden like the other rule names. */
object ActivityClickListener {
    @JvmField
    val store: String = ""

    @JvmField
    val action: String = ""
}
