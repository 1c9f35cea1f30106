package com.ad.core.slot.log

import app.log2.Logger

/** Logs one message of the ad slot path at info level. */
fun Logger.log(name: String, message: String) = info(name, message)
