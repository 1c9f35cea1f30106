package core.common.base.app

/** The app's lsn and restricted-mode switch: those of [app.cache.storage.AppInitializer]. */
typealias AppConfig = app.cache.storage.AppInitializer
