package com.core.common.widget

import app.cache.storage.EventBus

/** Reports a page visit to the analytics log. */
object PageTracker {
    @JvmStatic
    fun enter(page: Page) {
        EventBus.post(page.name)
    }
}
