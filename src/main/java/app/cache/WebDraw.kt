package app.cache

/** The web page host whose dispatcher the dialog routes are built with. */
class WebDraw {
    class WebDrawDispatcher
}
