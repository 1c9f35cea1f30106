package app.ui.base

import androidx.databinding.DataBindingUtil as o00OO
import androidx.databinding.ViewDataBinding as oo0ooOOO_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BannerPresenter
import app.common.base.BaseViewModel


abstract class BindingFragment<T, VM : BaseViewModel> : BannerPresenter() where T : oo0ooOOO_2 {
    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = o00OO.inflate<T>(
            inflater, layoutId,
            group,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 248)
        }
    }
}
