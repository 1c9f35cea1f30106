/*
 * Empty marker type returned by SdkApi.getMarker; it declares no members.
 */
package app.sdk2

interface SdkMarker
