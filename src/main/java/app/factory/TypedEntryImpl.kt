package app.factory

import app.ui.base.vm.EventViewModel

/**
 * Typed入口ViewModel实现
 */
class TypedEntryImpl : EventViewModel()
