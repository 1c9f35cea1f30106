package app.cleanup.model

import java.io.Serializable

data class IdCount(
    var key: Long? = 0,
    var index: Int? = -1
) : Serializable {

    // Equality looks at the class and the index only; the key is not compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (IdCount::class.java != other?.javaClass) return false
        other as IdCount
        if (index != other.index) return false
        return true
    }
}
