// Stand-in for the ad SDK's error of a failed open (the SDK can't be had).
package app.sdk.ad.core

class AdError(val message: String?)
