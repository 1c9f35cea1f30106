package com.app.scenes.model

import app.config.url.CardHost

/** The kinds of landing page that the news landing picks from; a guide's show hooks get it as their host. */
enum class PageType : CardHost {
    SceneUnion,
    SceneMove,
    SceneNewsGuide
}
