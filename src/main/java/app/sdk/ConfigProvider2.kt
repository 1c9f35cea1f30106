package app.sdk

/** The SDK options the app shell loaded, and the kind of app they name. */
class ConfigProvider2 private constructor() {
    @Volatile
    var sdkOptions: SdkOptions? = null

    @Volatile
    var kind = ""

    companion object {
        private val config = ConfigProvider2()

        @JvmStatic
        fun provide(): ConfigProvider2 = config
    }
}
