package app.download

/** Holder of the running download core, which the service's download actions work through. */
object ActivityClickListener {
    lateinit var downloadCore: DownloadCore
}
