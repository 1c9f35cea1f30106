package app.core.event

/** A value handed to observers once (one-shot event). */
class Event<T>(val content: T)
