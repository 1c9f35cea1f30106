package com.core.common.base

/** A one-off message (a toast) that a view model hands to its page. */
class MessageEvent(val message: String)
