/*
 * Stores the news detail page's views as final fields, each handed in once through the constructor
 * by a subclass. Nothing is bound from variables, so this class only carries the view references.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding base of the news detail page (ActivityNdBinding): its web view, header and the included error layout. */
public abstract class ActionCallback extends ViewDataBinding {
    @NonNull
    public final FrameLayout adLayout;
    /**
     * Unlike the other fields, the error layout arrives as its own binding rather than as a view,
     * and it may be null, so check it before use.
     */
    @Nullable
    public final NewsErrorBinding errorLayout;
    @NonNull
    public final ImageView headerBackIv;
    @NonNull
    public final ImageView headerCloseIv;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView headerTitleTv;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView web;
    @NonNull
    public final ProgressBar webProgress;

    /**
     * The argument order must match the subclass's call. Several arguments share a type, such as
     * the two ImageViews and the two ConstraintLayouts, so a swap would still compile.
     */
    protected ActionCallback(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout,
                             NewsErrorBinding errorLayout, ImageView headerBackIv, ImageView headerCloseIv,
                             ConstraintLayout headerLayout, TextView headerTitleTv, ConstraintLayout rootLayout,
                             WebView web, ProgressBar webProgress) {
        // localFieldCount is the number of observed fields that the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.errorLayout = errorLayout;
        this.headerBackIv = headerBackIv;
        this.headerCloseIv = headerCloseIv;
        this.headerLayout = headerLayout;
        this.headerTitleTv = headerTitleTv;
        this.rootLayout = rootLayout;
        this.web = web;
        this.webProgress = webProgress;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
