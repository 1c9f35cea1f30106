/*
 * Base activity that fills in CoreActivity's hooks. initState forwards to onCreateContent, and
 * initContent sets the layout from getLayoutId before calling bindViews, so views exist when they
 * are bound. A LoadingDialog is built on the first getDialog call and reused after that.
 */
package app.ui.dialog2

import android.os.Bundle
import app.base.ui.dialog.LoadingDialog
import app.framework.base.ui.page.core.CoreActivity

abstract class BaseActivity : CoreActivity() {
    protected val dialogLazy: Lazy<LoadingDialog> =
        lazy {
            LoadingDialog(
                this
            )
        }

    @Override
    override fun initState(savedInstanceState: Bundle?) {
        onCreateContent(savedInstanceState)
    }

    @Override
    override fun initContent() {
        setupContentView()
        bindViews()
    }

    abstract
    fun getLayoutId(): Int

    abstract
    fun bindViews()

    abstract
    protected fun onCreateContent(savedInstanceState: Bundle?)

    /**
     * Override this to set content another way. bindViews still runs right after it.
     */
    protected open fun setupContentView() {
        setContentView(getLayoutId())
    }

    fun getDialog(): LoadingDialog {
        return dialogLazy.value
    }
}
