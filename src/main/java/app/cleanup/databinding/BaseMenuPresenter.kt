package app.cleanup.databinding

import app.config.url.UpdateState
import core.mvp.Presenter

/** Presenter of a menu page: makes the menu entries of the given types. */
open class BaseMenuPresenter : Presenter {

    /** An entry of the page's main menu. */
    fun createTypedItem(type: Int): UpdateState = UpdateState(type)

    /** An entry of the page's secondary menu. */
    fun createSecondaryItem(type: Int): UpdateState = UpdateState(type)
}
