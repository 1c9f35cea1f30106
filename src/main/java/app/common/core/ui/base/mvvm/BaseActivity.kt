package app.common.core.ui.base.mvvm

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/** A screen of binding [B] whose pages can ask it to go back. */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    open fun onBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
