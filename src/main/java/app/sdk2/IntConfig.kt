package app.sdk2

interface IntConfig {
    val slotC: Int

    val slotA: Int

    val slotD: Int

    val slotB: Int
}
