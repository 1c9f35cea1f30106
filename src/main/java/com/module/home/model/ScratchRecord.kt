package com.module.home.model

/** The day's scratch record that is uploaded after each card: the day it belongs to and the cards left. */
class ScratchRecord {
    var date: Long = System.currentTimeMillis()
    var remaining: Int = 0

    /** Starts the record anew for today. */
    fun reset() {
        date = System.currentTimeMillis()
        remaining = 0
    }
}
