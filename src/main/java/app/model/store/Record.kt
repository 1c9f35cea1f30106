package app.model.store

/** A cached record row as RecordDaoImpl reads it, its ten columns in the impl's order (their names are hidden). */
data class Record(
    val id: Long?,
    val firstText: String?,
    val secondText: String?,
    val firstInt: Int?,
    val secondInt: Int?,
    val thirdText: String?,
    val fourthText: String?,
    val fifthText: String?,
    val thirdInt: Int?,
    val sixthText: String?
)
