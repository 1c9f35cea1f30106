/*
 * Declares an empty interface with no members that types can implement.
 */
package app.media.model

interface Marker
