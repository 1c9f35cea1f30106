package app.lock.batterycharge

/** What shows the arriving forecast on the page is [ForecastObserver]. */
typealias ResultObserver<T> = ForecastObserver<T>
