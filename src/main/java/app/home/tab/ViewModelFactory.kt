/*
 * Creates ToolsViewModel with a new ToolItemRepository for ViewModelProvider; any class
 * ToolsViewModel is assignable to, such as ViewModel, gets one, and others throw
 * IllegalArgumentException.
 */
package app.home.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.tools.repo.ToolItemRepository
import com.util.text.codec.core.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(ToolItemRepository()) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 68))
        }
    }
}
