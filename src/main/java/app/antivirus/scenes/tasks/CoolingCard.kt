/*
 * Defines a BaseScanGuide card whose icon is the cooling drawable. createRecord builds its
 * MenuItem, adding enlarged, coloured and styled spans to the first match of a highlight word in
 * the description. showConfirm shows a SceneFragment inside the given parent and hands it the
 * caller's callback. createDialogConfig returns fixed button settings, and getExcludedIds adds two
 * ids to the base list.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.common.security.text.codec.StringDecoder
import app.common.ui.text.SpanUtils
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.media.model.Callback2
import app.crash.Notifier as FragmentNavigator
import app.quiz.scenes.ui.SceneFragment
import guard.runtime.strings.codec.TextDecoder

class CoolingCard : BaseScanGuide() {
    override fun createRecord(): MenuItem {
        val coolingContent = StringDecoder.decode(byteArrayOf(), 123)
        val coolingTitle = TextDecoder.decode(byteArrayOf(), 156)
        val toastText = TextDecoder.decode(byteArrayOf(), 82)
        val coolingIcon = TextDecoder.decode(byteArrayOf(), 31)
        val coolingBtn = StringDecoder.decode(byteArrayOf(), 153)
        val coolingBanner = TextDecoder.decode(byteArrayOf(), 112)
        val coolingIconCacheKey = StringDecoder.decode(byteArrayOf(), 203)
        val coolingIconPreloadUrl = TextDecoder.decode(byteArrayOf(), 107)
        val highlightContent = StringDecoder.decode(byteArrayOf(), 41)
        val coolingHighLightWord = StringDecoder.decode(byteArrayOf(), 208)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so a bad
        // colour string makes createRecord fail rather than fall back.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 126))

        val description = SpannableString(highlightContent)
        // A transparent colour skips all styling, leaving the description as plain text with no
        // spans.
        if (color != Color.TRANSPARENT) {
            // Enlarge, colour and restyle the first occurrence of the highlight word
            val index = highlightContent.indexOf(coolingHighLightWord)
            // indexOf returns -1 when the word is absent, which also leaves the text unstyled.
            if (index >= 0) {
                // The three spans share one exclusive range; for example, index 5 and a
                // four-letter word cover characters 5 to 8. The second AbsoluteSizeSpan argument
                // true makes 30 a dp size.
                description.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + coolingHighLightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setForegroundColorSpan(
                    color,
                    description,
                    index,
                    index + coolingHighLightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                SpanUtils.setStyleSpan(
                    1,
                    description,
                    index,
                    index + coolingHighLightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }


        // Only this constructor call passes the styled SpannableString, through the named
        // highlight argument; every record starts unselected.
        return MenuItem(
            2,
            coolingContent,
            coolingTitle,
            toastText,
            coolingIcon,
            coolingBtn,
            coolingBanner,
            coolingIconCacheKey,
            coolingIconPreloadUrl,
            highlight = description,
            selected = false
        )
    }

    override fun getIconRes(): Int = DrawableIds.ic_cooling_function

    /**
     * The callback is not called here; the fragment keeps it as loadingCallback. The parent's view
     * id is passed as the container.
     */
    override fun showConfirm(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
        val fragment = SceneFragment().apply {
            loadingCallback = callback
        }
        FragmentNavigator.handleNotification(activity.supportFragmentManager, fragment, parent.id, "")
    }

    /**
     * Always returns a non-null Envelope, even though the return type allows null, and
     * buttonTextConfig is always null.
     */
    override fun createDialogConfig(): Envelope? {

        val buttonBgColorHex = ""
        val buttonGradient =  TextDecoder.decode(byteArrayOf(), 252)
        val buttonTextConfig = null
        val buttonPos = Dimensions( 0, 66)
        val buttonSizeDp = Dimensions( 66, 92)

        return Envelope( buttonBgColorHex, buttonGradient, buttonTextConfig, buttonPos, buttonSizeDp)
    }

    /**
     * also returns the list from super after appending 2 and 13, so that list is changed in place.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().also {
            it.addAll(arrayOf(2, 13).toList())
        }
    }
}
