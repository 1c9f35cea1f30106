package app.props.console

/** A row of a console page: a label and the value worked out for it. */
abstract class ConsoleItem {
    /** The row's label, read once [next] has given the value. */
    abstract val label: CharSequence

    /** Works out the row's value. */
    abstract suspend fun next(): CharSequence?
}
