/*
 * Concrete binding of the scratch content. Its one expression puts the view model's remaining text
 * into the text view in slot 1. Setting the view model, a change in that text's LiveData, or
 * invalidateAll each sets a dirty bit and requests a rebind. executeBindings then reads the text
 * again, registers the LiveData as local field 0 and writes it to the view.
 */
package app.mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.module.home.ui.viewmodel.ScratchersViewModel;

public class ScratchLayoutMirorioBindingImpl extends ScratchLayoutMirorioBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1 go to the root and the text view with an expression, so the five views mapped
    // by id take slots 2 to 6, and mapBindings is told 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mirorio_marquee_view, 2);
    sViewsWithIds.put(R.id.mirorio_scratch_button, 3);
    sViewsWithIds.put(R.id.mirorio_scratch_anim, 4);
    sViewsWithIds.put(R.id.mirorio_coin_icon, 5);
    sViewsWithIds.put(R.id.mirorio_auto_switch, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1;

  public ScratchLayoutMirorioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ScratchLayoutMirorioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (SwitchCompat) bindings[6], (AppCompatImageView) bindings[5],
        (MarqueeView) bindings[2], (LottieAnimationView) bindings[4], (AppCompatImageButton) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bits: 0x1 remainingText changed, 0x2 view model set, 0x4 full invalidate; the 0x7 mask in
      // executeBindings tests any of them.
      mDirtyFlags = 0x4L;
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
  public void setViewModel(@Nullable ScratchersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScratchersViewModel viewModel = mViewModel;
    MutableLiveData<String> remainingText = null;
    String remainingTextValue = null;
    // Every dirty bit leads to the same work. Example: after setViewModel only 0x2 is set, 0x2 &
    // 0x7 is nonzero, so the LiveData is looked up again and its current value shown.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        remainingText = viewModel.getRemainingText();
      }
      // Called even when remainingText is null, so a null view model also ends observation of the
      // previous LiveData; while registered, a new value returns through onFieldChange as field 0.
      updateLiveDataRegistration(0, remainingText);
      if (remainingText != null) {
        remainingTextValue = remainingText.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model or null LiveData value passes null here, leaving the view with no text.
      TextViewBindingAdapter.setText(this.mboundView1, remainingTextValue);
    }
  }
}
