/*
 * Empty SdkMarker implementation; AppInfoImpl returns one instance from getMarker.
 */
package app.info.impl

import app.sdk2.SdkMarker

class DefaultAppSettings : SdkMarker
