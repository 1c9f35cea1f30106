// Stand-in for the ad SDK's one-result callback (the SDK is not rebuilt): it takes any result, as the project's
// Callback2.
package com.ads.sdk.callback

interface ResultCallback : app.media.model.Callback2<Any?>
