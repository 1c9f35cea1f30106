package app.bus.live.core.owner

/** Marks a screen that observes the app event bus. */
interface BusSubscriber
