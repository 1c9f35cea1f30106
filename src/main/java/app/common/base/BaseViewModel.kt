package app.common.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models (EventViewModel and its kin). */
abstract class BaseViewModel : ViewModel()
