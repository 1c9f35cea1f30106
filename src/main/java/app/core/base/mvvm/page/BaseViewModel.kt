package app.core.base.mvvm.page

import app.ui.base.vm.EventViewModel

/** Base of the page view models that a BaseVmActivity creates. */
abstract class BaseViewModel : EventViewModel()
