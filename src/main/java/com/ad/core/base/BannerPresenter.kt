package com.ad.core.base

import androidx.lifecycle.ViewModel

/** View model of the full-screen ad page. */
class BannerPresenter : ViewModel()
