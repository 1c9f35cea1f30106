package com.core.android.ui.base.page

/** The pages that the web page hosts are the routed binding pages of [app.base.ui.BaseFragment]. */
typealias BaseFragment = app.base.ui.BaseFragment
