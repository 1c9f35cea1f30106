// Stand-in for the ad SDK's result code of an ad open (the SDK can't be had).
package app.sdk.ad.core

enum class AdResultCode { SUCCESS, FAILED }
