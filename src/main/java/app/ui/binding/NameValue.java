/*
 * Abstract data-binding holder for an item with two text views, an image button, a frame, an image
 * and a header. A subclass passes the looked-up views to the constructor, which stores them in
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NameValue extends ViewDataBinding {
    public static final int NONE;

    static {
        // Set once, to 0, when the class loads.
        NONE = 0;
    }

    public final TextView nameText;
    public final TextView icon;
    public final ImageButton layout;
    public final FrameLayout context;
    public final RelativeLayout headerLayout;
    public final ImageView image;

    public NameValue(Object obj, View view, int i, TextView textView, TextView textView2, RunningBorderView runningBorderView, ImageButton imageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.nameText = textView;
        this.icon = textView2;
        // The ImageButton is stored as layout and the FrameLayout as context, so callers should go
        // by the field's type, not its name.
        this.layout = imageButton;
        this.context = frameLayout;
        this.image = imageView;
        this.headerLayout = relativeLayout;
    }
}
