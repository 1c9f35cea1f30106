package core.mvp

/** A page's presenter: the object that makes the page's model for its view. */
interface Presenter
