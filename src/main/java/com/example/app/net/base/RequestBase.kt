package com.example.app.net.base

/** The AI photo server's answer: its payload under `data`. */
class RequestBase<T>(val data: T)
