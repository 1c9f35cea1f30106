/*
 * Abstract binding for a news list footer item, keeping two text views, three images, a linear
 * layout and a constraint layout in public final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsFooterBinding extends ViewDataBinding {
    public final LinearLayout avatar;
    public final ImageView badge;
    public final FontScaleTextView context;
    public final ImageView error;
    public final FontScaleTextView loading;
    public final ConstraintLayout with;
    public final ImageView widget;

    public ItemNewsFooterBinding(Object obj, View view, int i, FontScaleTextView fontScaleTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, FontScaleTextView fontScaleTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        // Field names do not follow view types: context and loading hold text views, widget, error
        // and badge hold images, avatar the linear layout and with the constraint layout.
        this.context = fontScaleTextView;
        this.widget = imageView;
        this.error = imageView2;
        this.badge = imageView3;
        this.avatar = linearLayout;
        this.loading = fontScaleTextView2;
        this.with = constraintLayout;
    }
}
