package app.news.span

import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the welcome (privacy) dialog: the app line and the terms hint with its links. */
class WelcomeViewModel : ViewModel() {
    val infoText = MutableLiveData<CharSequence>()
    val hintText = MutableLiveData<CharSequence>()

    /** The hint is an HTML string resource: turn its markup (links) into spans. */
    fun showHtml(text: CharSequence): CharSequence =
        if (text is String) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text
}
