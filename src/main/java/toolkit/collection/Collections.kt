package toolkit.collection

/** The element [n] places from the end of the list (1 = the last one), as the gallery takes a path's folder name. */
fun <T> List<T>.itemAt(n: Int): T = this[size - n]
