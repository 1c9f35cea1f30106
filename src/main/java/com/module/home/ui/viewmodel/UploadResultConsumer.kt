package com.module.home.ui.viewmodel

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** Logs the server's answer to an uploaded scratch record. */
object UploadResultConsumer : Consumer<String> {
    override fun accept(answer: String) {
        Log.d("ScratchUpload", answer)
    }
}
