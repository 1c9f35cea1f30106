package app.remote.config

/** The server's auto-config payload, which AppConfigManager holds and hands on in its LiveData. */
class ActionCallback
