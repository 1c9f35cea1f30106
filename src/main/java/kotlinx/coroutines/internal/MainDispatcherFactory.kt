/*
 * Contract for a service that creates a MainCoroutineDispatcher from all known factories, with a
 * load priority and an optional error hint.
 */
package kotlinx.coroutines.internal

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Service that provides a [MainCoroutineDispatcher].
 */
public interface MainDispatcherFactory {
    public val loadPriority: Int
    public fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher

    public fun hintOnError(): String?
}
