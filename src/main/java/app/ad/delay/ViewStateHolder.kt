package app.ad.delay

import app.reader.library.base.ui.fragment.BaseFragment

/** A page's wait for its ad to be shown: the page ([host]) whose view the ad's load hides. */
class ViewStateHolder(val host: BaseFragment<*>)

/** The same wait, under the name the preview handler gives it. */
typealias PreviewStateHolder = ViewStateHolder
