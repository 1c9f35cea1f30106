package app.page.fragment

/** A popup scene's page maker: its tag, whether it is on, and the data its page is built from. */
interface PageCreator {
    val tag: String

    val enabled: Boolean

    fun pageData(): PageData

    /** The page's data: four texts, a label, a value refreshed by [update], and extra values. */
    interface PageData {
        val label: String

        val value: String

        fun param(index: Int): String?

        fun update()

        fun extras(): Map<String, String>?
    }
}
