package app.request.model

/** A row of the volume list: its icon ([code], a drawable id), title, value text and the volume fraction (0-1) it sets. */
class Metric(val code: Int, val title: CharSequence?, val label: CharSequence?, val volume: Float)
