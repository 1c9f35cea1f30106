package cleaner.module.feature.cleanup.appmanager.view

import android.text.Editable
import android.text.TextWatcher
import cleanup.appmanager.AppManagerActivity

/** Hands the app manager's search text to its view model, whose pages filter their lists by it. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        AppManagerActivity.getViewModel(host).isSwipeable.value = s?.toString() ?: ""
    }
}
