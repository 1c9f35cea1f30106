/*
 * Singleton Callable that returns ConfigurationFactory.createDefault() on each call; SdkOptions
 * uses it as its default factory.
 */
package app.sdk

import java.util.concurrent.Callable
import app.config.ConfigurationFactory
import app.config.ConfigurationFactory.Configuration

object ConfigProvider : Callable<Configuration> {
    override fun call(): Configuration {
        return ConfigurationFactory.createDefault()
    }
}
