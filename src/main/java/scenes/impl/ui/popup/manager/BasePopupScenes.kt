package scenes.impl.ui.popup.manager

import app.model.attribute.Attribute
import app.model.attribute.Chapter

/** Base of a scene popup: its texts ([getAttribute], built once by [createConfig]), its layout and the steps it runs. */
abstract class BasePopupScenes {

    private val config: Attribute by lazy { createConfig() }

    protected open fun createConfig(): Attribute = throw UnsupportedOperationException()

    open fun getAttribute(): Attribute = config

    open fun getPopupType(): Int = 0

    abstract fun getTaskData(): Chapter
}
