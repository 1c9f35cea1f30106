/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is translated through layoutCodes into a small internal code. getDataBinder then
 * checks the root view's tag against an expected string for that code before constructing the
 * binding. getLayoutId goes the other way, from a tag string to a layout id, via LayoutIdLookup.
 * Both tables are filled in static initializers, and collectDependencies lists further mappers the
 * data-binding framework can consult for layouts this one does not know.
 */
package app.mine.databinding;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util.strings.table.StringTableDecoder;
import app.util.text.codec.core.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.user.mine.databinding.MineFragmentMineBinding;
import app.feature.user.mine.databinding.MineFragmentMineDetailBinding;
import app.feature.user.mine.databinding.MineIncludeHeaderBinding;
import app.feature.user.mine.databinding.MineItemMenuApkBinding;
import app.feature.user.mine.databinding.MineItemMenuBinding;
import app.feature.user.mine.databinding.MineItemMenuDetailBinding;

public class MineDataBinderMapper extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of this module's; the checks for a code greater than 0 in both
     * getDataBinder overloads depend on this.
     */
    private static final int LAYOUT_FRAGMENT_MINE = 1;

    private static final int LAYOUT_FRAGMENT_MINE_DETAIL = 2;

    private static final int LAYOUT_INCLUDE_HEADER = 3;

    private static final int LAYOUT_ITEM_MENU = 4;

    private static final int LAYOUT_ITEM_MENU_APK = 5;

    private static final int LAYOUT_ITEM_MENU_DETAIL = 6;

    // Maps layout resource ids to the internal codes switched on in getDataBinder.
    public static final SparseIntArray layoutCodes = new SparseIntArray(6);

    static {
        // Example: layoutCodes.get(LayoutRes.mine_item_menu) yields 4, which the switch in
        // getDataBinder sends to MineItemMenuBinding.
        layoutCodes.put(LayoutRes.mine_fragment_mine, LAYOUT_FRAGMENT_MINE);
        layoutCodes.put(LayoutRes.mine_fragment_mine_detail, LAYOUT_FRAGMENT_MINE_DETAIL);
        layoutCodes.put(LayoutRes.mine_include_header, LAYOUT_INCLUDE_HEADER);
        layoutCodes.put(LayoutRes.mine_item_menu, LAYOUT_ITEM_MENU);
        layoutCodes.put(LayoutRes.mine_item_menu_apk, LAYOUT_ITEM_MENU_APK);
        layoutCodes.put(LayoutRes.mine_item_menu_detail, LAYOUT_ITEM_MENU_DETAIL);
    }

    // Maps view tags to layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Keys are computed by the decode calls when the nested class initializes, and a lookup
         * matches only an equal string; the initial capacity of 6 fits the six entries.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(6);

        static {
            tagToLayoutId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 246), LayoutRes.mine_fragment_mine);
            tagToLayoutId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 2), LayoutRes.mine_fragment_mine_detail);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 179), LayoutRes.mine_include_header);
            tagToLayoutId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 3), LayoutRes.mine_item_menu);
            tagToLayoutId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 0), LayoutRes.mine_item_menu_apk);
            tagToLayoutId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 229), LayoutRes.mine_item_menu_detail);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag absent from the map.
        if(tag == null){
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // The null test is needed because unboxing a missing entry straight to int would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids give 0, so the method skips to returning null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A binding root must carry a tag, so a missing one throws before any layout-specific
            // check.
            if(tag == null) {
                String s = StringDecoder.decode(new byte[]{}, 48);
                throw new RuntimeException(s);
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENT_MINE: {
                    // Calling equals on the expected string accepts a tag of any type; a
                    // non-String or different tag falls through to the IllegalArgumentException
                    // below.
                    if(StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                        return new MineFragmentMineBinding(component, view);
                    }
                    // The offending tag is passed into the message builder, so the exception
                    // reports the tag that was actually found.
                    throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENT_MINE_DETAIL: {
                    if(StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new MineFragmentMineDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 131, new StringBuilder(), tag));
                }
                case  LAYOUT_INCLUDE_HEADER: {
                    if(oOOOoOo0.o0OoOOoO(new byte[]{}, 138).equals(tag)) {
                        return new MineIncludeHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 165, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEM_MENU: {
                    if(StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
                        return new MineItemMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEM_MENU_APK: {
                    if(oOOOoOo0.o0OoOOoO(new byte[]{}, 144).equals(tag)) {
                        return new MineItemMenuApkBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEM_MENU_DETAIL: {
                    if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                        return new MineItemMenuDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 255, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutCodes, because each of the six cases
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null array returns null before views[0] is read, which would otherwise
        // throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; if it is present, control reaches the final
            // return of null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                String s = StringDecoder.decode(new byte[]{}, 170);
                throw new RuntimeException(s);
            }
        }
        return null;
    }


    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no names for BR ids.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Entries are consulted in insertion order: the base adapters mapper first, then the
        // app.cache.storage instances; 17 are added, matching the initial capacity.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
        return result;
    }
}
