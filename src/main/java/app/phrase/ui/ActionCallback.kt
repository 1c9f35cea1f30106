package app.phrase.ui

import android.content.Intent
import app.core.di.AppComponentHolder
import app.text.decodeText
import app.toolbar.CommonHeaderToolbar

class ActionCallback(private val fragment: PhraseNewFragment)
    : CommonHeaderToolbar.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onActionClick() {
        val manager = O00ooo0O.o0oo0OOO.oOOOoOo0.oOOOoOo0.oOOOoOo0(AppComponentHolder.baseAppComponent.context)
        manager.o0oo0o0(Intent(decodeText(byteArrayOf(), 12)))
    }
}
