package app.props.console

/** A console row whose label starts as [sequence]; [next] gives its value and may shorten the label. */
abstract class TextSequence(sequence: CharSequence) : ConsoleItem() {
    var text: CharSequence = sequence

    /** The value of a row that has none. */
    val defaultText: CharSequence? = null

    override val label: CharSequence
        get() = text
}
