package app.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the change-background module's view models: a plain lifecycle ViewModel. */
abstract class BaseViewModel : ViewModel()
