package app.changebg.viewmodel

import androidx.lifecycle.ViewModel

/** The state of the change-background model carousel page (it keeps none of its own yet). */
class ChangeBgViewModel : ViewModel()
