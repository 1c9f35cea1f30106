package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** Activity base with a view model and a data-bound content view: binds the layout, then sets up window, views and data. */
abstract class ViewModelActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    open fun initWindow() {}

    abstract fun initView()

    abstract fun initData(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initWindow()
        initView()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
