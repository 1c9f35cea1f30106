/*
 * Lets a view show a badge as a count or a flag.
 */
package app.ui.tabs.badge

interface Badgeable {
    fun setBadge(badge: Int)
    fun setBadge(badge: Boolean)
}
