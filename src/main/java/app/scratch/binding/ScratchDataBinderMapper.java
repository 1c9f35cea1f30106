/*
 * Maps layout resource ids to binding holders for two layouts. `layoutIds` turns a resource id
 * into an internal index; `getDataBinder` checks the view's tag against an expected decoded string
 * and builds the matching holder, throwing when the tag is missing or different. `ViewKeyIdLookup`
 * maps string keys back to resource ids for `getLayoutId`. `collectDependencies` lists further
 * mapper entries, and `getDataBinderForViews` either returns null or throws.
 */
package app.scratch.binding;

import lib.databinding.BaseLayoutEntry;
import lib.databinding.DataBindingComponent;
import lib.databinding.SearchBinding;
import lib.common.text.codec.StringDecoder;
import app.support.text.codec.core.ByteStringDecoder;
import app.support.format.core.TagMessages;
import app.scratch.binding.impl.ScratchFragmentHolder;
import app.scratch.binding.impl.ScratchLayoutHolder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScratchDataBinderMapper extends BaseLayoutEntry {

  /**
   * Values are the internal indices 1 and 2; `SparseIntArray.get` returns 0 for absent ids, which
   * callers read as "not handled here".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(app.scratch.binding.R.layout.game_scratch_fragment_mirorio, 1);
    layoutIds.put(R.layout.scratch_layout_mirorio, 2);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 with no lookup; unknown keys also give 0, since `HashMap.get` returns
    // null for them.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = ViewKeyIdLookup.keyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public SearchBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, the id of `scratch_layout_mirorio` gives 2, while any other id gives 0 and
    // falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 49));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the decoded string exactly; any other tag throws
          // `IllegalArgumentException` with a message built from that tag.
          if(ByteStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
            return new ScratchFragmentHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.decodeTag(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new ScratchLayoutHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.decodeTag(new byte[]{}, 134, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from `layoutIds`.
    return null;
  }

  @Override
  public SearchBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The empty check runs before `views[0]` is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a present tag still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 247));
      }
    }
    return null;
  }

  @Override
  public List<BaseLayoutEntry> collectDependencies( ) {
    // A capacity of 16 matches the sixteen entries added, and the list keeps insertion order.
    final ArrayList<BaseLayoutEntry> result = new ArrayList<BaseLayoutEntry>(16);
    result.add(new lib.databinding.library.adapters.AudioFragment());
    result.add(new app.list.binding.ListMapperOne());
    result.add(new app.widget.nested.core.binding.NestedMapperOne());
    result.add(new app.widget.nested.core.extra.NestedMapperTwo());
    result.add(new app.widget.nested.view.MapperThree());
    result.add(new libcommon.binding.LibcommonDataBinderMapper());
    result.add(new app.scratch.game.AudioFragment());
    result.add(new app.scratch.home.AudioFragment());
    result.add(new app.net.api.response.AudioFragment());
    result.add(new app.ad.binding.AdTemplateDataBinderMapper());
    result.add(new app.autosize.BindingMapper());
    result.add(new ads.ids.AppDataBinderMapper());
    result.add(new app.h5.play.AudioFragment());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.sync.MapperFourteen());
    result.add(new app.router.MapperFifteen());
    return result;
  }

  /**
   * Works in the reverse direction of `layoutIds`, from string key to layout resource id.
   */
  public static class ViewKeyIdLookup {
    public final static HashMap<String, Integer> keyToId = new HashMap<String, Integer>(2);

    static {
      keyToId.put(StringDecoder.decode(new byte[]{}, 220), app.scratch.binding.R.layout.game_scratch_fragment_mirorio);
      keyToId.put(ByteStringDecoder.decode(new byte[]{}, 171), R.layout.scratch_layout_mirorio);
    }
  }
}
