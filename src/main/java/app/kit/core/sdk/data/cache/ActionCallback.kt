package app.kit.core.sdk.data.cache

/** What the data cache hands the consumer of a finished write. */
interface ActionCallback
