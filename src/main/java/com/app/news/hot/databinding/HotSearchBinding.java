/*
 * Abstract binding of the news_activity_hot_input layout, exposing the search EditText, the clear
 * image and the submit text as final fields that HotSearchBindingImpl fills. inflate and bind
 * reach the concrete class through the data-binding mapper.
 */
package com.app.news.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.news.hot.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class HotSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView submitButton;

  /**
   * The three views are assigned once here and stay fixed for the binding's life.
   */
  protected HotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView clearButton, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearButton = clearButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static HotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which then only supplies layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.news_activity_hot_input, root, attachToRoot);
  }

  public static HotSearchBinding bind(@NonNull View view) {
    // Passes the layout id directly with a null component; HotSearchBinderMapper still checks the
    // view's tag against it.
    return (HotSearchBinding) bind(null, view, R.layout.news_activity_hot_input);
  }
}
