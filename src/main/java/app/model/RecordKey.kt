package app.model

/** A row of the account detail page: its type (1 = avatar picture), its label and its value. */
data class RecordKey(var type: Int = 0, var label: String = "", var value: String = "")
