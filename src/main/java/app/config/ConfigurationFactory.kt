package app.config

/** Makes the SDK's configuration. */
object ConfigurationFactory {
    /** The SDK's configuration. */
    class Configuration

    @JvmStatic
    fun createDefault(): Configuration = Configuration()
}
