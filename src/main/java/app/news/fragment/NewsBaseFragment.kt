package app.news.fragment

import app.client.common.ui.ActionCallback

class NewsBaseFragment : ActionCallback()
