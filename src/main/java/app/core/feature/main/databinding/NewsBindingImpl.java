/*
 * Concrete binding for the news web page: it maps nine view slots, binds the included toolbar as a
 * nested binding and hands everything to NewsBinding's fields. It has no variables, so a rebind
 * does nothing but clear its flag.
 */
package app.core.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.core.feature.main.R;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class NewsBindingImpl extends NewsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 come from ids: the toolbar, the back and close icons, the title text, the
    // progress bar, the WebView, ad_layout as container and error_layout as errorView; slot 0 is
    // not listed and is only cleared of its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.header_back_iv, 2);
    sViewsWithIds.put(R.id.header_close_iv, 3);
    sViewsWithIds.put(R.id.header_title_tv, 4);
    sViewsWithIds.put(R.id.web_progress, 5);
    sViewsWithIds.put(R.id.web, 6);
    sViewsWithIds.put(R.id.ad_layout, 7);
    sViewsWithIds.put(R.id.error_layout, 8);
  }

  private long mDirtyFlags = -1;

  public NewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar view goes through NewsToolbarBinding.bind, so with NewsWebBinderMapper its tag
    // must be layout/news_include_web_toolbar_0 or binding throws.
    super(bindingComponent, root, 0, NewsToolbarBinding.bind((View) bindings[1]), (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5], (WebView) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 only records that a rebind is due; executeBindings clears it without touching any
      // view.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
