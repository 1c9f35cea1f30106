/*
 * Declares an empty ActionCallback subclass, which NewsFragment obtains as its activity-scoped
 * view model.
 */
package app.news.fragment

import app.client.core.ui.ActionCallback

class NewsBaseFragment : ActionCallback()
