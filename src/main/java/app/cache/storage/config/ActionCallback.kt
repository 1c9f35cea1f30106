package app.cache.storage.config

/** The app's ids and lsn: those of [app.cache.storage.AppInitializer]. */
typealias ActionCallback = app.cache.storage.AppInitializer
