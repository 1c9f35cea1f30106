/*
 * Declares an IllegalStateException subtype that carries no message or cause.
 */
package app.remote.config

class ConfigStateException : IllegalStateException()
