/*
 * Resolves data binding classes for four ad layouts. A layout resource id is mapped through
 * layoutIds to an index from 1 to 4, which picks the binding class. The root view's tag must then
 * equal a decoded expected string, or an exception carrying that tag is thrown. LayoutIdMapper
 * gives the reverse lookup from tag strings to layout ids, and layouts it does not know yield null
 * or 0.
 */
package app.autosize;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.autosize.databinding.ActivityAdBinding;
import app.autosize.databinding.DefaultNativeBinding;
import app.autosize.databinding.DefaultNativeModelBinding;
import app.autosize.databinding.FullNativeBinding;
import app.strings.table.StringTableDecoder;
import app.strings.text.TextDecoder;
import common.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the switch cases in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, which means the layout is not handled here,
     * so every index must stay above zero.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.api_activity_ad, 1);
        layoutIds.put(R.layout.api_default_native, 2);
        layoutIds.put(R.layout.api_default_native_model, 3);
        layoutIds.put(R.layout.api_full_native, 4);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMapper.layoutIdMap.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.api_full_native gives 4, so case 4 checks the tag and builds a
        // FullNativeBinding. A layout not listed gives 0, and the method returns null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // An untagged root view of a known layout throws at once instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 137));
            }
            switch (id) {
                case 1: {
                    // The tag must match the decoded string exactly. Any other tag on this layout
                    // throws, with a message built from that tag.
                    if (TextDecoder.decode(new byte[]{}, 27).equals(tag)) {
                        return new ActivityAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 136, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
                        return new DefaultNativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{},
                            54).equals(tag)) {
                        return new DefaultNativeModelBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 243, new StringBuilder(), tag));
                }
                case 4: {
                    if (TextDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new FullNativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 85, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. A known layout whose first view has no tag throws,
        // and every other path returns null.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 195));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new single-entry list holding the base adapters mapper is built on each call.
        List<DataBinderMapper> entries = new ArrayList<>(1);
        entries.add(new DataBinderMapperImpl());
        return entries;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }

    public static class LayoutIdMapper {
        /**
         * Keys are decoded tag strings and values are layout resource ids. A tag missing here
         * makes getLayoutId return 0.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(4);

        static {
            layoutIdMap.put(StringDecoder.decode(new byte[]{}, 156), R.layout.api_activity_ad);
            layoutIdMap.put(TextDecoder.decode(new byte[]{}, 235), R.layout.api_default_native);
            layoutIdMap.put(StringDecoder.decode(new byte[]{},
                    26), R.layout.api_default_native_model);
            layoutIdMap.put(StringDecoder.decode(new byte[]{}, 4), R.layout.api_full_native);
        }
    }
}
