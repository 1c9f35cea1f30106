package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.o0oo0o0;

/** A text view whose text size follows the app's text-scale setting (small / medium / large) while it is attached. */
public class FontScaleTextView extends AppCompatTextView {
    private final float baseTextSize;
    private final Observer<Float> scaleObserver = scale -> {
        if (scale != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize() * scale);
        }
    };

    public FontScaleTextView(Context context) {
        this(context, null);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseTextSize = getTextSize();
    }

    private float baseSize() {
        return baseTextSize;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        o0oo0o0.o0oo0o0().getOOOOoOo0_4().observeForever(scaleObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        o0oo0o0.o0oo0o0().getOOOOoOo0_4().removeObserver(scaleObserver);
        super.onDetachedFromWindow();
    }
}
