package app.session.data

/** The lottery session's store; its view model makes sure it exists before a session is saved. */
class SessionStore
