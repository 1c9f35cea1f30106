package com.app.scenes.impl.ui.popup.manager

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.platform.core.base.logging.factory.LogHelper

/** Base of a scene popup: its texts ([attribute], built once by [createConfig]), its text id or layout and the steps it runs. */
abstract class BasePopupScenes {

    val attribute: Attribute by lazy { createConfig() }

    protected abstract fun createConfig(): Attribute

    open fun getSceneId(): Int = 0

    open fun getLayoutId(): Int = 0

    /** The steps the popup runs once confirmed; none unless the popup has some. */
    open fun getTaskData(): Chapter = Chapter("", "", null)

    /** Whether the popup can be shown for [data]. */
    open fun isAvailable(data: Any?): Boolean = true

    /** The popup's own page, told (page, confirmed) when the user answers; null when it has none. */
    open fun confirm(listener: ResultCallback<Fragment, Boolean>): Fragment? = null

    fun createLogger(): LogHelper.Logger = LogHelper.create(javaClass.simpleName)
}
