package com.common.base.lib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is a data binding, sized by [dialogWidth] x [dialogHeight]; [initData] runs once its view
 * exists, and [setResultCode] keeps the code that the dialog's result hears when it goes away.
 */
abstract class BaseDialogFragment : app.ui.base.dialog.fragment.BaseDialogFragment() {

    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun initData()

    fun setResultCode(code: Int) = setResult(code)

    override fun getDialogWidth(): Int = dialogWidth()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dialogWidth(), dialogHeight())
    }
}
