package app.ads.loading

import app.ui.base.vm.EventViewModel

/** Base of the view model that a scene's host and its landing pages share (see [ScenesViewModel]). */
abstract class LandingViewModel : EventViewModel()
