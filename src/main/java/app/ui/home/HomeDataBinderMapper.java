/*
 * Resolves data-binding layouts for the home screen, where only one layout is known. getLayoutId
 * turns a tag into a layout id through LayoutIdHolder. getDataBinder turns a layout id into the
 * internal constant through layoutIdLookup, then checks the view's own tag before building a
 * HomeMenuBindingImpl. collectDependencies lists other mappers for layouts this one does not
 * handle.
 */
package app.ui.home;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.messages.format.StringTableDecoder;
import app.core.strings.codec.StringDecoder;
import app.ui.home.databinding.impl.HomeMenuBindingImpl;

public class HomeDataBinderMapper extends DataBinderMapper {

  /**
   * Kept nonzero because SparseIntArray.get returns 0 for a missing key, so 0 can only mean an
   * unknown layout.
   */
  private static final int LAYOUT_FRAGMENTHOMEVEST = 1;

  public static final SparseIntArray layoutIdLookup =
      new SparseIntArray(1);

  static {
    layoutIdLookup.put(ChildHostFragment.cleanup_fragment_home_vest, LAYOUT_FRAGMENTHOMEVEST);
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdHolder {

    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(
        1);

    static {
      tagLayoutIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[] {}, 139),
          ChildHostFragment.cleanup_fragment_home_vest);
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both give 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int p2) {
    // An unregistered layout id looks up as 0, which never equals 1, so control falls through to
    // return null; the home vest layout id looks up as 1 and enters the branch.
    if (LAYOUT_FRAGMENTHOMEVEST == (layoutIdLookup
        .get(p2))) {
      Object tag = (view.getTag());
      if (tag == null) {
        // A view of this layout must carry a tag, or no binding class can be chosen.
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 88));
      }
      // Only a tag equal to the decoded string builds the binding; any other tag reaches the
      // IllegalArgumentException, whose message is built with that tag.
      if (StringDecoder.decode(new byte[] {}, 129).equals(tag)) {
        return new HomeMenuBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringTableDecoder.decodeInto(new byte[] {}, 38, new StringBuilder(), tag));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int p2) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (LAYOUT_FRAGMENTHOMEVEST == (layoutIdLookup
        .get(p2))) {
      // For the known layout only the first view's tag is checked; with a tag present, or for any
      // other layout, the result is null.
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 166));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are named here, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    return result;
  }
}
