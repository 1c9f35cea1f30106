package com.h5.stats.report

/** The H5 page's analytics events go to the app's event sink. */
typealias EventReporter = app.cache.storage.EventBus
