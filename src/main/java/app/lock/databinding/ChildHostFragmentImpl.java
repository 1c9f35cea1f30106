/*
 * Implements the charging-screen binding and copies the ClockWidget's hour, date and weekday
 * LiveData into tvTime, tvDate and tvWeek. setViewModel, invalidateAll and LiveData changes
 * (through onFieldChange) set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the text views whose bits are set. Each
 * LiveData is registered as a local field, so its later changes come back through onFieldChange.
 */
package app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.widget.clock.feature.time.ClockWidget;
import cn.ancandroidwak.hxbctsclean.R;

public class ChildHostFragmentImpl extends ChildHostFragment {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 3 hold the root
    // and the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_settings, 5);
    sViewsWithIds.put(R.id.weather_layout, 6);
    sViewsWithIds.put(R.id.icon_image, 7);
    sViewsWithIds.put(R.id.weather_text, 8);
    sViewsWithIds.put(R.id.container, 9);
  }

  // viewModel.hourText, viewModel.dateText, viewModel.weekdayText (0x1, 0x2, 0x4), viewModel (0x8), all (0x10)
  private long mDirtyFlags = -1;

  public ChildHostFragmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ChildHostFragmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per LiveData: 0 is hour, 1 is date and 2 is weekday, matching the
    // ids passed to updateLiveDataRegistration.
    super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[9], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.tvDate.setTag(null);
    this.tvTime.setTag(null);
    this.tvWeek.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
  public void setViewModel(@Nullable ClockWidget viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fields 0 to 2 exist. For example, a date LiveData change arrives as id 1 and sets bit
    // 0x2, which the 0x1a mask in executeBindings picks up.
    if (localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClockWidget viewModel = mViewModel;
    CharSequence hourValue = null;
    CharSequence dateValue = null;
    CharSequence weekdayValue = null;
    // 0x19 is the hour bit 0x1 plus the view model bit 0x8 and the all bit 0x10. The date block
    // (0x1a) and the weekday block (0x1c) follow the same pattern. After setViewModel only 0x8 is
    // set, so all three texts are reread from the new model.
    if ((dirtyFlags & 0x19L) != 0) {
      MutableLiveData<CharSequence> hourText = viewModel != null ? viewModel.getHourText() : null;
      // Registering before reading moves the observer to the current LiveData, or drops it when
      // the model is null. A later value change then reports field 0.
      updateLiveDataRegistration(0, hourText);
      if (hourText != null) {
        hourValue = hourText.getValue();
      }
      TextViewBindingAdapter.setText(this.tvTime, hourValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      MutableLiveData<CharSequence> dateText = viewModel != null ? viewModel.getDateText() : null;
      updateLiveDataRegistration(1, dateText);
      if (dateText != null) {
        dateValue = dateText.getValue();
      }
      TextViewBindingAdapter.setText(this.tvDate, dateValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      MutableLiveData<CharSequence> weekdayText = viewModel != null ? viewModel.getWeekdayText() : null;
      updateLiveDataRegistration(2, weekdayText);
      if (weekdayText != null) {
        weekdayValue = weekdayText.getValue();
      }
      TextViewBindingAdapter.setText(this.tvWeek, weekdayValue);
    }
  }
}
