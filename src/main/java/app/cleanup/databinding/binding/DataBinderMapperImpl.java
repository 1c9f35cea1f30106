package app.cleanup.databinding.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;
import app.cleanup.databinding.BannerBindingImpl;
import java.util.HashMap;

/**
 * Data-binding mapper of the junk-scan page and its home header: R.layout.cleanup_fragment_header_container ->
 * CleanupFragmentHeaderContainerBindingImpl, R.layout.clean_img_header_style_13 -> BannerBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 1;
  private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER:
          return new CleanupFragmentHeaderContainerBindingImpl(component, view);
        case LAYOUT_CLEANIMGHEADERSTYLE13:
          return new BannerBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cleanup_fragment_header_container_0", R.layout.cleanup_fragment_header_container);
      sKeys.put("layout/clean_img_header_style_13_0", R.layout.clean_img_header_style_13);
    }
  }
}
