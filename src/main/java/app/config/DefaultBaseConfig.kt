/*
 * Declares a concrete BaseConfig subclass that adds no members or overrides.
 */
package app.config

import ad.config.model.BaseConfig

class DefaultBaseConfig : BaseConfig()
