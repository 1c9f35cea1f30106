package app.ui.base

import O00ooo0O.oo0ooOOO.o00OO
import O00ooo0O.oo0ooOOO.oo0ooOOO_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BannerPresenter
import app.ui.BaseViewModel

import oO0O0Oo.oo0ooOOO.o0oo0OO0.o0oo0o0.oO0oOo0O.o00o0O.o00oo00O_2

abstract class BindingFragment<T, VM : BaseViewModel> : BannerPresenter() where T : oo0ooOOO_2 {
    lateinit var binding: T

    val viewModel: VM by o00oo00O_2.o0O0o0o0 { createViewModel() }

    abstract fun createViewModel(): VM

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = o00OO.o000o0o0<T>(
            inflater, layoutId,
            group,
            false
        )
        binding.oo0OOo0o(viewLifecycleOwner)
        return binding.oOO0Oo0o
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.oO0o0OO()
            binding.oo0OOo0o(null)
        }
    }

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 248)
        }
    }
}
