package app.ui.base

import O00ooo0O.oo0ooOOO.o00OO
import O00ooo0O.oo0ooOOO.oo0ooOOO_2

import app.ui.BaseViewModel
import app.ui.DataFragment

import oO0O0Oo.oo0ooOOO.o0oo0OO0.o0oo0o0.oO0oOo0O.o00o0O.o00oo00O_2

abstract class ViewModelFragment<T, VM : BaseViewModel> : DataFragment() where T : oo0ooOOO_2 {
    lateinit var binding: T

    val viewModelDelegate: Lazy<VM> = o00oo00O_2.o0O0o0o0 { createViewModel() }

    val viewModel: VM by viewModelDelegate

    abstract fun createViewModel(): VM

    abstract val layoutId: Int

    override fun setupBinding() {
        binding = o00OO.oOOO0oo<T>(this, layoutId)
        binding.oo0OOo0o(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.oO0o0OO()
        binding.oo0OOo0o(null)
    }
}
