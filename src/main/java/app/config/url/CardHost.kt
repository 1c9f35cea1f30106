package app.config.url

/** The scene screen part that hosts a guide's result and step cards (passed to the guide's show hooks). */
interface CardHost
