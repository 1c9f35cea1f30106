/*
 * Maps seven cleanup layouts to their generated binding classes and lists the other mappers that
 * work alongside this one. A layout id is first turned into an index from 1 to 7 through
 * layoutIdByType. The single-view method then checks the view's tag against a decoded string for
 * that index and builds the matching binder. The reverse path, from tag string to layout id, goes
 * through the nested TagLookup map. Both tables are filled once in static initializers and only
 * read afterwards.
 */
package app.cleanup.binding;

import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.binding.BaseBinderMapper;
import app.common.ui.page.PageBinderMapper;
import app.common.ui.widget.dialog.DialogBinderMapper;
import app.common.ui.widget.list.ListBinderMapper;
import app.core.view.adapter.AdapterBinderMapper;
import app.core.view.layout.LayoutBinderMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.module.binding.BindingMapper;
import cleanup.binding.CleanupDataBinderMapper;
import app.module.cleanup.binding.impl.FragmentAppManagerMainBinder;
import app.module.cleanup.binding.impl.FragmentPointBinder;
import app.module.cleanup.binding.impl.FragmentPointToolBinder;
import app.module.cleanup.binding.impl.ItemAppSizeBinder;
import app.module.cleanup.binding.impl.ItemInstallTimeBinder;
import app.module.cleanup.binding.impl.ItemPointBinder;
import app.module.cleanup.binding.impl.ItemUseFrequencyBinder;
import app.cleanup.ui3.CleanupxDataBinderMapper;
import app.module.extra.ExtraBinderMapper;
import ads.ids.AppDataBinderMapper;
import app.module.model.ModelBinderMapper;
import app.module.shared.SharedBinderMapper;
import app.module.support.SupportBinderMapper;
import app.module.tools.ToolsBinderMapper;
import app.cache.storage.DataBinderMapperImpl;
import app.plugin.local.ui.LocalUiBinderMapper;
import app.plugin.local.widget.LocalWidgetBinderMapper;
import app.plugin.remote.view.RemoteBinderMapper;
import app.strings.builder.codec.StringTableDecoder;
import app.strings.simple.codec.impl.StringDecoder;

public class CleanupBinderMapper extends o000o0o0 {

    // Maps each layout resource id to the internal binder index
    public static final SparseIntArray layoutIdByType = new SparseIntArray(7);

    static {
        // Indices 1 to 7 must stay in step with the switch cases in o0oo0o0. SparseIntArray.get
        // returns 0 for a key that was never put, so 0 is left free to mean an unregistered
        // layout.
        layoutIdByType.put(LayoutIds.cleanup_fragment_app_manager_main, 1);
        layoutIdByType.put(LayoutIds.cleanup_fragment_point, 2);
        layoutIdByType.put(LayoutIds.cleanup_fragment_point_tool, 3);
        layoutIdByType.put(LayoutIds.cleanup_item_app_manager_page_app_size, 4);
        layoutIdByType.put(LayoutIds.cleanup_item_app_manager_page_install_time, 5);
        layoutIdByType.put(LayoutIds.cleanup_item_app_manager_page_use_frequency, 6);
        layoutIdByType.put(LayoutIds.cleanup_item_point, 7);
    }

    @Override
    public int o000o0o0(String tag) {
        // A null tag yields 0, the same result as a tag that is not in the map, so callers get one
        // "not found" value for both cases.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so the null check keeps a missing key from unboxing into a
        // NullPointerException.
        Integer tmpVal = TagLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding o0oo0o0(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.cleanup_fragment_point yields 2 and reaches case 2. Any id from
        // another module yields 0, skips the whole block and returns null at the end.
        int localizedLayoutId = layoutIdByType.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is checked before the switch because every case compares against it, and a
            // view without a tag cannot be matched to a binder.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 103));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the decoded String, so a tag that is not an equal String
                    // fails the test. The case then throws IllegalArgumentException, and the tag
                    // is placed in the message instead of falling through to the next case.
                    if (StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
                        return new FragmentAppManagerMainBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeMessage(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new FragmentPointBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeTagMessage(new byte[]{}, 94, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                        return new FragmentPointToolBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeMessage(new byte[]{}, 160, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                        return new ItemAppSizeBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeMessage(new byte[]{}, 34, new StringBuilder(), tag));
                }
                case 5: {
                    // Cases 5 to 7 decode their expected tag with a different decoder method, but
                    // the match-or-throw rule is the same as in cases 1 to 4.
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 100).equals(tag)) {
                        return new ItemInstallTimeBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeMessage(new byte[]{}, 207, new StringBuilder(), tag));
                }
                case 6: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 44).equals(tag)) {
                        return new ItemUseFrequencyBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeMessage(new byte[]{}, 57, new StringBuilder(), tag));
                }
                case 7: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 53).equals(tag)) {
                        return new ItemPointBinder(component, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.decodeTagMessage(new byte[]{}, 167, new StringBuilder(), tag));
                }
            }
        }
        // Only reached for layout ids missing from layoutIdByType. Every registered id either
        // returns a binder or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent component, View[] views, int layoutId) {
        // This guard runs before views[0] is read, so a null or empty array returns null instead
        // of throwing an array or null-pointer exception.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdByType.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a registered layout, only the first view's tag is checked, and a null tag
            // throws.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 164));
            }
        }
        // The result is null whether or not the layout is registered, as long as the first view
        // has a tag.
        return null;
    }

    @Override
    public List<o000o0o0> oOOOoOo0() {
        // The initial capacity of 21 equals the number of add calls below, so the list does not
        // grow while it is filled. Mappers appear in the list in the order they are added.
        ArrayList<o000o0o0> result = new ArrayList<o000o0o0>(21);
        result.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        result.add(new BaseBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new DialogBinderMapper());
        result.add(new PageBinderMapper());
        result.add(new AdapterBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new AdTemplateDataBinderMapper());
        result.add(new SharedBinderMapper());
        result.add(new SupportBinderMapper());
        result.add(new ModelBinderMapper());
        result.add(new ToolsBinderMapper());
        result.add(new CleanupxDataBinderMapper());
        result.add(new CleanupDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new ExtraBinderMapper());
        result.add(new BindingMapper());
        result.add(new RemoteBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new LocalUiBinderMapper());
        result.add(new LocalWidgetBinderMapper());
        return result;
    }

    /**
     * Holds the tag-to-layout map in its own nested class, so the map is built when TagLookup is
     * first accessed, such as from o000o0o0, and not when the outer class loads.
     */
    public static class TagLookup {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

        static {
            // Keys are decoded once during class initialization. Each key is mapped to one of the
            // same seven layout ids registered in layoutIdByType.
            layoutIdByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 104), LayoutIds.cleanup_fragment_app_manager_main);
            layoutIdByTag.put(StringDecoder.decode(new byte[]{}, 226), LayoutIds.cleanup_fragment_point);
            layoutIdByTag.put(StringDecoder.decode(new byte[]{}, 12), LayoutIds.cleanup_fragment_point_tool);
            layoutIdByTag.put(StringDecoder.decode(new byte[]{}, 101), LayoutIds.cleanup_item_app_manager_page_app_size);
            layoutIdByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 89), LayoutIds.cleanup_item_app_manager_page_install_time);
            layoutIdByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 127), LayoutIds.cleanup_item_app_manager_page_use_frequency);
            layoutIdByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 109), LayoutIds.cleanup_item_point);
        }
    }
}
