package app.common.page

/** A page route. */
class Route {
    /** The parameters a route is opened with. */
    class Params
}
