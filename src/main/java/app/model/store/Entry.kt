package app.model.store

/** A stored entry row as RecordDaoImpl reads it. */
data class Entry(val id: Long?, val length: Int?, val title: String?, val subtitle: String?)
