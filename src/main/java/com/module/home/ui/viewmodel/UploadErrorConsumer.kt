package com.module.home.ui.viewmodel

import com.core.common.base.MessageEvent
import io.reactivex.rxjava3.functions.Consumer

/** A failed record upload: the page is told with the error's message. */
class UploadErrorConsumer(private val viewModel: ScratchersViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.toastEvent.setValue(MessageEvent(error.message.orEmpty()))
    }
}
