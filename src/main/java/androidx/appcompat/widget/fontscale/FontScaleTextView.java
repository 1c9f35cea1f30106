/*
 * Wires an AutoSizer, built from the same constructor arguments, to this text view and ties it to
 * the window lifecycle. It is attached after the superclass attach and detached before the
 * superclass detach. The shorter constructors chain down with the platform textViewStyle, so views
 * made from code and from XML both get an AutoSizer.
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import common.view.text.autosize.AutoSizer;

/** A text view whose text size follows the app's text-scale setting (small / medium / large) while it is attached. */
public class FontScaleTextView extends AppCompatTextView {
    private final AutoSizer autoSizer;

    public FontScaleTextView(Context context) {
        this(context, null);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Final and created once per view, so the same AutoSizer serves every attach/detach cycle
        // of this text view.
        autoSizer = new AutoSizer(this, context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoSizer.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        autoSizer.detach();
        super.onDetachedFromWindow();
    }
}
