package app.cleanup.databinding.action

/** What the junk-scan header's buttons ask of its page. */
interface HeaderActionListener {
    fun onRequestPermission()

    fun onViewDetails()

    fun onCleanClick()

    fun stop()
}
