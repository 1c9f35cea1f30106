// Stand-in for vendor.widget.InsetView (a third-party widget no registry serves): an empty view as tall as the window's top inset.
package vendor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class InsetView extends View {
    private int topInset;

    public InsetView(Context context) {
        super(context);
    }

    public InsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (topInset != insets.getSystemWindowInsetTop()) {
            topInset = insets.getSystemWindowInsetTop();
            requestLayout();
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), topInset);
    }
}
