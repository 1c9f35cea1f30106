package app.config.url

data class StepConfig(
    @JvmField val name: String, // Nama atau label tahap
    @JvmField val action: suspend () -> Boolean // Fungsi suspend tahap ini
) {
    @JvmField
    var state: Int = 1
}
