package app.ui.home

import app.cleanup.databinding.BaseMenuPresenter

/** The cleaner home page's presenter. */
class ActivityHolder : BaseMenuPresenter()
