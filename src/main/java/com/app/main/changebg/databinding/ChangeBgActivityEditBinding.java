/*
 * Binds the editor screen's sixteen slots: the root at 0, four tagged containers at 1 to 4, six
 * views with ids at 5 to 10, and five included panels at 11 to 15. mapBindings builds each
 * included panel's own binding, and the constructor registers each one with setContainedBinding.
 * The screen declares no variables, so there is no dirty state: hasPendingBindings always returns
 * false and executeBindings does nothing.
 */
package com.app.main.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import widget.sticker.BackgroundPreviewView;

/** Binding of the change-background editor's layout change_bg_activity_edit, as the data-binding compiler writes it. */
public class ChangeBgActivityEditBinding extends ViewDataBinding {
  /**
   * Sixteen is the slot count passed to mapBindings, and it must cover the highest include index,
   * 15.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry reads like this one: the view in slot 1 includes change_bg_edit_bar, whose
    // binding is placed in slot 11; the next entry puts slot 2's two panels at 12 and 13.
    sIncludes.setIncludes(1, new String[] {"change_bg_edit_bar"}, new int[] {11},
        new int[] {R.layout.change_bg_edit_bar});
    sIncludes.setIncludes(2, new String[] {"change_bg_edit_tabs", "change_bg_edit_list"}, new int[] {12, 13},
        new int[] {R.layout.change_bg_edit_tabs, R.layout.change_bg_edit_list});
    // change_bg_edit_bar is included twice, giving two separate bindings: topBar from slot 11 and
    // bottomBar from slot 14.
    sIncludes.setIncludes(3, new String[] {"change_bg_edit_bar"}, new int[] {14},
        new int[] {R.layout.change_bg_edit_bar});
    sIncludes.setIncludes(4, new String[] {"change_bg_edit_result"}, new int[] {15},
        new int[] {R.layout.change_bg_edit_result});
    sViewsWithIds.put(R.id.change_bg_edit_background_image, 5);
    sViewsWithIds.put(R.id.change_bg_edit_preview_view, 6);
    sViewsWithIds.put(R.id.change_bg_edit_content_layout, 7);
    sViewsWithIds.put(R.id.change_bg_edit_empty_layout, 8);
    sViewsWithIds.put(R.id.change_bg_edit_error_layout, 9);
    sViewsWithIds.put(R.id.change_bg_edit_back_button, 10);
  }

  @NonNull public final ImageView backgroundImage;
  @NonNull public final BackgroundPreviewView previewView;
  @NonNull public final FrameLayout contentLayout;
  @NonNull public final FrameLayout emptyLayout;
  @NonNull public final FrameLayout errorLayout;
  @NonNull public final ImageView backButton;
  @NonNull public final ChangeBgEditBarBinding topBar;
  @NonNull public final LinearLayout editToolsLayout;
  @NonNull public final ChangeBgEditTabsBinding tabBar;
  @NonNull public final ChangeBgEditListBinding listLayout;
  @NonNull public final FrameLayout editActionsLayout;
  @NonNull public final ChangeBgEditBarBinding bottomBar;
  @NonNull public final FrameLayout bottomLayout;
  @NonNull public final ChangeBgEditResultBinding resultPanel;

  public ChangeBgActivityEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Included bindings are created during mapBindings through the binder mapper, which checks
    // each include's layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ChangeBgActivityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    backgroundImage = (ImageView) bindings[5];
    previewView = (BackgroundPreviewView) bindings[6];
    contentLayout = (FrameLayout) bindings[7];
    emptyLayout = (FrameLayout) bindings[8];
    errorLayout = (FrameLayout) bindings[9];
    backButton = (ImageView) bindings[10];
    topBar = (ChangeBgEditBarBinding) bindings[11];
    // Registering the child makes this binding its container, so the child's rebind requests go
    // through this one.
    setContainedBinding(topBar);
    editToolsLayout = (LinearLayout) bindings[2];
    tabBar = (ChangeBgEditTabsBinding) bindings[12];
    setContainedBinding(tabBar);
    listLayout = (ChangeBgEditListBinding) bindings[13];
    setContainedBinding(listLayout);
    editActionsLayout = (FrameLayout) bindings[3];
    bottomBar = (ChangeBgEditBarBinding) bindings[14];
    setContainedBinding(bottomBar);
    bottomLayout = (FrameLayout) bindings[4];
    resultPanel = (ChangeBgEditResultBinding) bindings[15];
    setContainedBinding(resultPanel);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // Slots 0 to 4 carried binding tags; clearing them leaves the root to hold this binding
    // through setRootTag.
    editToolsLayout.setTag(null);
    editActionsLayout.setTag(null);
    bottomLayout.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // Only schedules a pass; the included bindings are not invalidated here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No state is tracked, so this stays false even when an included binding has pending work.
    return false;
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
  }
}
