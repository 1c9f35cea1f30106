/*
 * Declares a nullable pattern and a test of whether an entry matches.
 */
package app.fragment.session.matcher

import app.model.EntryList

interface Matcher2 {
    val pattern: EntryList?
    fun matches(entry: EntryList): Boolean
}
