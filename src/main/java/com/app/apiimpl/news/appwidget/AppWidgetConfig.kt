package com.app.apiimpl.news.appwidget

/** The hot-news widget's config holder; the worker looks it up so that it exists before the widget refreshes. */
class AppWidgetConfig private constructor() {
    companion object {
        @JvmStatic
        val instance: AppWidgetConfig by lazy { AppWidgetConfig() }
    }
}
