package app.config

import app.base.config.BaseConfig

class DefaultBaseConfig : BaseConfig()
