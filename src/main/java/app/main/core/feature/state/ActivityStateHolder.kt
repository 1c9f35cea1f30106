package app.main.core.feature.state

/**
 * The payload of a config answer as the time-gated switch reads it: its config section, and in it how long
 * (in seconds, as the server writes it: text) the switch's decision holds.
 */
interface ActivityStateHolder {
    fun config(): Config?

    interface Config {
        fun expirySeconds(): String
    }
}
