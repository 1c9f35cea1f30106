package com.app.scenes.impl.ui.popup.manager

import app.model.attribute.Attribute
import app.model.attribute.Chapter

/** Base of a scene popup: its texts ([attribute], built once by [createConfig]), its text id and the steps it runs. */
abstract class BasePopupScenes {

    val attribute: Attribute by lazy { createConfig() }

    protected abstract fun createConfig(): Attribute

    abstract fun getSceneId(): Int

    abstract fun getTaskData(): Chapter
}
