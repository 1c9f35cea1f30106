package app.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.base.ui.page.core.CoreFragment

/** A notification tool page whose content is a data binding, set up once its view exists. */
abstract class BaseNotifyDialog<T : ViewDataBinding> : CoreFragment() {
    private var binding: T? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun setupView()

    fun getBinding(): T = binding!!

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        createView(inflater, container).also { binding = it }.root

    override fun setupDialog() = setupView()
}
