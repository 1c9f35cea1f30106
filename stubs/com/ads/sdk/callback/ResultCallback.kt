package com.ads.sdk.callback

/** The ad SDK's one-result callback (the SDK is not rebuilt): it takes any result, as the project's Callback2. */
interface ResultCallback : app.media.model.Callback2<Any?>
