// Stand-in for the GDT SDK's action kinds that its state listener is told about.
package app.sdk.core

class BannerPresenter private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val INIT = BannerPresenter("INIT")

        @JvmField
        val LOGIN = BannerPresenter("LOGIN")
    }
}
