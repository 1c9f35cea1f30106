package app.landing.content

import app.ui.base.vm.BaseVmFragment

/** The landing page's list of guides: its clicks ([ReportBinder]) reach the scene and the context through [host]. */
class LandingListController(val host: BaseVmFragment<*, *>)
