package app.seek.state

/**
 * The user's gold allowance: [model] holds how much may be given ([Model.height]) and how much of it has been
 * given ([Model.offset]); [ensureModel] makes it on first use.
 */
class SeekController private constructor() {

    class Model {
        var height = 0f
        var offset = 0f
        /** How many times the single amount a doubled award gives. */
        var pageCount = 1

        /** How much may still be given. */
        fun computeDelta(): Float = height - offset
    }

    lateinit var model: Model

    fun ensureModel(): Model {
        if (!::model.isInitialized) model = Model()
        return model
    }

    /** How much has been given so far. */
    fun getPosition(): Float = ensureModel().offset

    /** Counts [value] as given. */
    fun addPosition(value: Float) {
        ensureModel().offset += value
    }

    fun getPageCount(): Int = ensureModel().pageCount

    /** [value] as text with at most two decimals (no trailing zeros), as the animators post progress. */
    fun formatValue(value: Float): String =
        java.math.BigDecimal(value.toString()).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    companion object {
        private val shared by lazy { SeekController() }

        @JvmStatic
        fun getInstance(): SeekController = shared

        /**
         * The gold one of [times] awards gives: an equal share of what is left of the allowance, [Model.pageCount]
         * times over when [doubled]. (The phrase quiz calls it; its own rule is nowhere.)
         */
        @JvmStatic
        fun computeDelta(model: Model, doubled: Boolean, times: Int): Float {
            val share = (model.height - model.offset).coerceAtLeast(0f) / times.coerceAtLeast(1)
            return if (doubled) share * model.pageCount else share
        }
    }
}
