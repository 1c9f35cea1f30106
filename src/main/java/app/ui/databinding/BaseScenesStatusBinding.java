/*
 * Base class holding the views of the access point share screen: a Lottie animation, the access
 * point name and share title texts, a status RecyclerView, a toolbar and a top inset view, plus an
 * optional included watch-tip binding. A subclass locates these and passes them to the protected
 * constructor. The constructor forwards the binding parameters to SearchBinding and stores each
 * view in a final field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.binding.SearchBinding;
import vendor.widget.InsetView;

/** Binding base of the scenes' access-point share layout (ScenesStatusBinding), with the included watch tip. */
public abstract class BaseScenesStatusBinding extends SearchBinding {
    /**
     * This is the only nullable field in the class, so callers must check it before use.
     */
    @Nullable
    public final Indicator includedBinding;
    @NonNull
    public final LottieAnimationView anim;
    @NonNull
    public final TextView apName;
    @NonNull
    public final RecyclerView statusList;
    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final TextView titleShare;
    @NonNull
    public final InsetView topInset;

    protected BaseScenesStatusBinding(Object bindingComponent, View root, int localFieldCount, Indicator includedBinding,
                                      LottieAnimationView anim, TextView apName, RecyclerView statusList,
                                      Toolbar titleBar, TextView titleShare, InsetView topInset) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.anim = anim;
        this.apName = apName;
        this.statusList = statusList;
        this.titleBar = titleBar;
        this.titleShare = titleShare;
        this.topInset = topInset;
    }
}
