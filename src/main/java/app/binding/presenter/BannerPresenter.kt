package app.binding.presenter

import app.binding.holder.Listener

/** The session's connection entry: a key within the session's settings. */
class BannerPresenter(val config: Listener, val key: String)
