package app.core.main.vm

import app.core.base.mvvm.page.BaseViewModel

/** View model of the main screen (MainActivity). */
class MainViewModel : BaseViewModel()
