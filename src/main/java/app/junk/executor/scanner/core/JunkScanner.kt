package app.junk.executor.scanner.core

import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer

/** One step of a junk scan: finds its kind of junk and hands each group it finds to the consumer. */
abstract class JunkScanner {

    /** Scans on the calling thread; true when something was found. */
    abstract fun scan(consumer: Consumer<ViewItem>): Boolean
}
