package scenes.impl.ui.popup.manager

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback
import app.model.attribute.Attribute
import app.model.attribute.Chapter

/** Base of a scene popup: its texts ([getAttribute], built once by [createConfig]), its layout and the steps it runs. */
abstract class BasePopupScenes {

    private val config: Attribute by lazy { createConfig() }

    protected open fun createConfig(): Attribute = throw UnsupportedOperationException()

    open fun getAttribute(): Attribute = config

    open fun getPopupType(): Int = 0

    open fun getIconRes(): Int = 0

    /** Scans what the popup is about (for [data]); false when the scan failed. */
    open suspend fun refreshTasks(data: Any?): Boolean = true

    /** Whether what the last scan found is enough to show the popup. */
    open fun shouldShow(data: Any?): Boolean = true

    abstract fun getTaskData(): Chapter

    /** The popup's own page, told (page, confirmed) when the user answers; null when it has none. */
    open fun observeState(block: ResultCallback<Fragment, Boolean>): Fragment? = null
}
