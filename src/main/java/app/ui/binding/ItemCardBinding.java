/*
 * Abstract data-binding holder for a card item with an action text, a close button, a container, a
 * content layout, an icon image and a header. A subclass passes the looked-up views to the
 * constructor, which stores them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    /**
     * Set once, to 0, when the class loads.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final FontScaleTextView btnAction;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final RelativeLayout headerLayout;

    public ItemCardBinding(Object obj, View view, int i, FontScaleTextView fontScaleTextView, FontScaleTextView fontScaleTextView2, RunningBorderView runningBorderView, ImageButton imageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, FontScaleTextView fontScaleTextView3, ImageView imageView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        // The constructor takes three FontScaleTextView arguments; btnAction takes the second.
        this.btnAction = fontScaleTextView2;
        this.closeButton = imageButton;
        this.container = frameLayout;
        this.contentLayout = constraintLayout;
        // icon holds the ImageView argument; the container and header come from the FrameLayout
        // and RelativeLayout arguments.
        this.icon = imageView;
        this.headerLayout = relativeLayout;
    }
}
