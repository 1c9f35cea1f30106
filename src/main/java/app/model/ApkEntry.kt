package app.model

/** A row of the Mine page's app-download menu; type 0 shows the fortune icon. */
data class ApkEntry(var type: Int = 0)
