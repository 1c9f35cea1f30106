/*
 * Abstract data-binding holder that keeps the views of a layout with an action button, a text
 * view, a close button, a container, a constraint layout, an image and a header. A subclass looks
 * the views up and passes them to the constructor, which stores them in public final fields for
 * direct use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHolder extends ViewDataBinding {
    /**
     * Set once, to 0, when the class loads.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final FontScaleButton actionButton;
    public final ImageButton closeButton;
    public final ImageView context;
    public final FontScaleTextView icon;
    public final ConstraintLayout layout;
    public final RelativeLayout headerLayout;
    public final FrameLayout container;

    public ActivityHolder(Object obj, View view, int i, FontScaleButton fontScaleButton, FontScaleTextView fontScaleTextView, RunningBorderView runningBorderView, ImageButton imageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, RelativeLayout relativeLayout) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(obj, view, i);
        this.actionButton = fontScaleButton;
        this.icon = fontScaleTextView;
        this.closeButton = imageButton;
        this.container = frameLayout;
        this.layout = constraintLayout;
        // The ImageView argument lands in the field named context and the text view in icon, so
        // callers should go by the field's type, not its name.
        this.context = imageView;
        this.headerLayout = relativeLayout;
    }
}
