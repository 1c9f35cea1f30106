package com.analytics.event.core

/** The pages' event log, under the name the wallpaper pages call it by. */
typealias ResultDispatcher = app.common.core.analytics.Analytics
