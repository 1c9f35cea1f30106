package com.download.progress.core

import androidx.lifecycle.LiveData
import app.cache.storage.EventBus
import app.camera.dispatch.MagicItemManager
import app.core.event.Event
import app.image.model.ImageItem

/** What the camera's loading dialog reads: the analytics sink and the photo the camera hands on (none on failure). */
object AppGlobals {
    val reporter: EventBus = EventBus

    val resultLiveData: LiveData<Event<ImageItem>>
        get() = MagicItemManager.listeners
}
