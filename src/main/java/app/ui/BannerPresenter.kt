package app.ui

import androidx.fragment.app.Fragment

/** Base of the data-bound pages (BindingFragment), a plain Fragment. */
abstract class BannerPresenter : Fragment()
