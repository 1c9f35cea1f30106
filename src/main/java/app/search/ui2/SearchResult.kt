/*
 * Holds one entry's text, which stays empty unless passed to the secondary constructor.
 */
package app.search.ui2

public class SearchResult() {
    @JvmField
    var text: String = ""

    constructor(text: String) : this() {
        this.text = text
    }
}
