/*
 * Maps the cleanup module's layouts to their binding classes and gathers the mappers of other
 * modules. A tag string becomes a layout resource id through LayoutIdLookup. That resource id
 * becomes an index from 1 to 21 through layoutIds, and o0oo0o0 switches on the index to build the
 * matching binding after checking the root view's tag. Both static tables are filled once when the
 * class loads and are only read afterwards. oOOOoOo0 builds a new list of the other modules'
 * mappers on each call.
 */
package cleanup.binding;

import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.view.page.PageDataBinderMapper;
import app.base.view.recycler.RecyclerDataBinderMapper;
import app.core.binding.CoreDataBinderMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.cleanup.ui3.CleanupxDataBinderMapper;
import app.modules.common.CommonDataBinderMapper;
import app.modules.extras.ExtrasDataBinderMapper;
import ads.ids.AppDataBinderMapper;
import app.modules.settings.SettingsDataBinderMapper;
import app.modules.shared.BindingMapper;
import app.modules.toolkit.ToolkitDataBinderMapper;
import app.modules.widgets.WidgetsDataBinderMapper;
import app.text.layer.codec.GlLayer;
import app.text.message.codec.MessageDecoder;
import app.ui.widget.dialog.DialogDataBinderMapper;
import app.ui.widget.list.adapter.AdapterDataBinderMapper;
import app.ui.widget.list.header.HeaderDataBinderMapper;
import app.web.cache.index.IndexDataBinderMapper;
import app.web.cache.router.RouterDataBinderMapper;
import app.cache.storage.DataBinderMapperImpl;
import app.web.play.audio.AudioFragment;
import app.modules.cleanup.views.TxReconmendBinding;
import app.modules.cleanup.views.ItemMediaChildBinding;
import app.modules.cleanup.views.DialogNormalBinding;
import app.modules.cleanup.views.ItemMediaCleanBinding;
import app.modules.cleanup.views.ItemMediaCatogryBinding;
import app.modules.cleanup.views.ItemChildDocumentBinding;
import app.modules.cleanup.views.FragmentTencentCleanBinding;
import app.modules.cleanup.views.SortItemBinding;
import app.modules.cleanup.views.FragmentVideoCleanBinding;
import app.modules.cleanup.views.FragmentDocumentSortCleanBinding;
import app.modules.cleanup.views.ItemJunkClassifyBinding;
import app.modules.cleanup.views.ActivityMediaCleanBinding;
import app.modules.cleanup.views.TabsBinding;
import app.modules.cleanup.views.FragmentImgCleanBinding;
import app.modules.cleanup.views.FragmentMediaCleanBinding;
import app.modules.cleanup.views.FragmentDocumentCleanBinding;
import app.modules.cleanup.views.TxJunkContainerBinding;
import app.modules.cleanup.views.RecommendItemBinding;
import app.modules.cleanup.views.SortPopWindowBinding;
import app.modules.cleanup.views.ItemMenuBinding;
import app.modules.cleanup.views.TencentCleanHeaderBinding;

/**
 * The overrides share two static tables and one switch, which must stay in step. Adding a layout
 * needs an index in layoutIds, a case for that index in o0oo0o0 and a tag entry in
 * LayoutIdLookup.layoutNameIds.
 */
public class CleanupDataBinderMapper extends o000o0o0 {
    // Layout resource id -> internal binding index used by the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Indices run from 1 to 21 with no gaps. SparseIntArray.get returns 0 for an absent key,
        // so 0 is kept to mean "not one of this class's layouts". Every index put here needs a
        // case in o0oo0o0's switch, and the initial capacity of 21 equals the number of puts.
        layoutIds.put(ChildHostFragment.cleanup_activity_media_clean, 1);
        layoutIds.put(ChildHostFragment.cleanup_dialog_normal, 2);
        layoutIds.put(ChildHostFragment.cleanup_fragment_document_clean, 3);
        layoutIds.put(ChildHostFragment.cleanup_fragment_document_sort_clean, 4);
        layoutIds.put(ChildHostFragment.cleanup_fragment_img_clean, 5);
        layoutIds.put(ChildHostFragment.cleanup_fragment_media_clean, 6);
        layoutIds.put(ChildHostFragment.cleanup_fragment_tencent_clean, 7);
        layoutIds.put(ChildHostFragment.cleanup_fragment_video_clean, 8);
        layoutIds.put(ChildHostFragment.cleanup_item_child_document, 9);
        layoutIds.put(ChildHostFragment.cleanup_item_junk_classify, 10);
        layoutIds.put(ChildHostFragment.cleanup_item_media_catogry, 11);
        layoutIds.put(ChildHostFragment.cleanup_item_media_child, 12);
        layoutIds.put(ChildHostFragment.cleanup_item_media_clean, 13);
        layoutIds.put(ChildHostFragment.cleanup_item_menu, 14);
        layoutIds.put(ChildHostFragment.cleanup_recommend_item, 15);
        layoutIds.put(ChildHostFragment.cleanup_sort_item, 16);
        layoutIds.put(ChildHostFragment.cleanup_sort_pop_window, 17);
        layoutIds.put(ChildHostFragment.cleanup_tabs, 18);
        layoutIds.put(ChildHostFragment.cleanup_tencent_clean_header, 19);
        layoutIds.put(ChildHostFragment.cleanup_tx_junk_container, 20);
        layoutIds.put(ChildHostFragment.cleanup_tx_reconmend, 21);
    }

    /**
     * Returns the layout resource id registered for a tag string. It returns 0 when the tag is
     * null or absent from LayoutIdLookup.layoutNameIds, the same no-match value that layoutIds.get
     * gives.
     */
    @Override
    public int o000o0o0(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value is kept as an Integer and tested for null before it is unboxed, because
        // returning a missing map value straight as an int would throw NullPointerException.
        Integer layoutId = LayoutIdLookup.layoutNameIds.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    /**
     * Builds the binding for a single root view. Ids unknown to layoutIds return null without the
     * view being read. For a known id, the view must carry a tag equal to the string expected for
     * that layout. Otherwise the method throws RuntimeException for a null tag or
     * IllegalArgumentException for a wrong one.
     */
    @Override
    public ViewDataBinding o0oo0o0(DataBindingComponent component, View view, int layoutId) {
        // For example, the id ChildHostFragment.cleanup_sort_item gives 16, and case 16 builds
        // SortItemBinding if the tag matches. An id that was never put into layoutIds gives 0, so
        // the final return null is reached.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id has proved to be one of this class's layouts, so
            // views of other layouts are never inspected.
            final Object tag = view.getTag();
            // A known layout whose view has no tag cannot be matched against its expected string,
            // so it fails at once instead of reaching the switch.
            if (tag == null) {
                throw new RuntimeException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 155));
            }
            // Every index from 1 to 21 has a case that either returns a binding or throws. Control
            // can leave the switch only for an index in layoutIds that has no case.
            switch(localizedLayoutId) {
                case  1: {
                    // The expected string sits on the left of equals. A tag that is a different
                    // string, or not a String at all, therefore compares false and reaches the
                    // throw rather than raising ClassCastException.
                    if ((GlLayer.decode(new byte[]{},146)).equals(tag)) {
                        return new ActivityMediaCleanBinding(component, view);
                    }
                    // The message is built from a new StringBuilder together with the rejected
                    // tag. Cases use either buildMessage or buildTaggedMessage with differing
                    // arguments, but each one ends in an IllegalArgumentException.
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 63, new StringBuilder(), tag));
                }
                case  2: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},55)).equals(tag)) {
                        return new DialogNormalBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 155, new StringBuilder(), tag));
                }
                case  3: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},26)).equals(tag)) {
                        return new FragmentDocumentCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 73, new StringBuilder(), tag));
                }
                case  4: {
                    if ((GlLayer.decode(new byte[]{},169)).equals(tag)) {
                        return new FragmentDocumentSortCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case  5: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},164)).equals(tag)) {
                        return new FragmentImgCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 94, new StringBuilder(), tag));
                }
                case  6: {
                    if ((GlLayer.decode(new byte[]{},235)).equals(tag)) {
                        return new FragmentMediaCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 163, new StringBuilder(), tag));
                }
                case  7: {
                    if ((GlLayer.decode(new byte[]{},12)).equals(tag)) {
                        return new FragmentTencentCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 51, new StringBuilder(), tag));
                }
                case  8: {
                    if ((GlLayer.decode(new byte[]{},251)).equals(tag)) {
                        return new FragmentVideoCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 14, new StringBuilder(), tag));
                }
                case  9: {
                    if ((GlLayer.decode(new byte[]{},26)).equals(tag)) {
                        return new ItemChildDocumentBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 240, new StringBuilder(), tag));
                }
                case  10: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},118)).equals(tag)) {
                        return new ItemJunkClassifyBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 215, new StringBuilder(), tag));
                }
                case  11: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},61)).equals(tag)) {
                        return new ItemMediaCatogryBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case  12: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},18)).equals(tag)) {
                        return new ItemMediaChildBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 51, new StringBuilder(), tag));
                }
                case  13: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},173)).equals(tag)) {
                        return new ItemMediaCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 232, new StringBuilder(), tag));
                }
                case  14: {
                    if ((GlLayer.decode(new byte[]{},102)).equals(tag)) {
                        return new ItemMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 245, new StringBuilder(), tag));
                }
                case  15: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},128)).equals(tag)) {
                        return new RecommendItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case  16: {
                    if ((GlLayer.decode(new byte[]{},115)).equals(tag)) {
                        return new SortItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case  17: {
                    if ((GlLayer.decode(new byte[]{},224)).equals(tag)) {
                        return new SortPopWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 138, new StringBuilder(), tag));
                }
                case  18: {
                    if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},199)).equals(tag)) {
                        return new TabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
                }
                case  19: {
                    if ((GlLayer.decode(new byte[]{},77)).equals(tag)) {
                        return new TencentCleanHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 194, new StringBuilder(), tag));
                }
                case  20: {
                    if ((GlLayer.decode(new byte[]{},163)).equals(tag)) {
                        return new TxJunkContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 173, new StringBuilder(), tag));
                }
                // This is the last case; 21 is the highest index put into layoutIds and also that
                // table's capacity.
                case  21: {
                    if ((GlLayer.decode(new byte[]{},244)).equals(tag)) {
                        return new TxReconmendBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildTaggedMessage(new byte[]{}, 235, new StringBuilder(), tag));
                }
            }
        }
        // Reached for ids without an entry in layoutIds. No binding is created and the view's tag
        // is never read.
        return null;
    }

    /**
     * Handles a layout that is given as several root views. No binding is constructed here. Every
     * path that does not throw returns null, and the method's only check is that the first view of
     * a known layout carries a tag.
     */
    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before any lookup, so views[0] below is never read out of
        // range.
        if(views==null || views.length==0){
            return null;
        }
        // Only the first view's tag is checked; the other views in the array are not read.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 205));
            }
        }
        // Reached both for unknown ids and for known ids whose first view has a tag.
        return null;
    }

    /**
     * Returns a new ArrayList of 20 new mapper instances on each call, so a caller that changes
     * the list does not affect later calls. The capacity of 20 equals the number of adds below.
     */
    @Override
    public List<o000o0o0> oOOOoOo0() {
        List<o000o0o0> mappers = new ArrayList<>(20);
        // The list's element type makes each entry an o000o0o0, the same type this class extends,
        // and the compiler checks this for every add.
        mappers.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        mappers.add(new CoreDataBinderMapper());
        mappers.add(new AdapterDataBinderMapper());
        mappers.add(new HeaderDataBinderMapper());
        mappers.add(new DialogDataBinderMapper());
        mappers.add(new PageDataBinderMapper());
        mappers.add(new RecyclerDataBinderMapper());
        mappers.add(new AdTemplateDataBinderMapper());
        mappers.add(new BindingMapper());
        mappers.add(new ToolkitDataBinderMapper());
        mappers.add(new WidgetsDataBinderMapper());
        mappers.add(new SettingsDataBinderMapper());
        mappers.add(new CleanupxDataBinderMapper());
        mappers.add(new AppDataBinderMapper());
        mappers.add(new ExtrasDataBinderMapper());
        mappers.add(new CommonDataBinderMapper());
        mappers.add(new AudioFragment());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new IndexDataBinderMapper());
        mappers.add(new RouterDataBinderMapper());
        return mappers;
    }

    // Layout tag -> layout resource id
    public static class LayoutIdLookup {
        /**
         * Maps tag strings to layout resource ids and is read by o000o0o0(String). Its values are
         * the same ChildHostFragment ids used as keys in layoutIds, so an id looked up here can be
         * passed to o0oo0o0. If two puts produced an equal key, the later one would silently
         * replace the earlier, and the first layout could no longer be found by its tag.
         */
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(21);
        static {
            // Keys come from separate decode calls, with arguments different from those that
            // produce the strings checked in o0oo0o0's cases. Changing a layout's tag therefore
            // means updating both places.
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 77), ChildHostFragment.cleanup_activity_media_clean);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 195), ChildHostFragment.cleanup_dialog_normal);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 225), ChildHostFragment.cleanup_fragment_document_clean);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},124), ChildHostFragment.cleanup_fragment_document_sort_clean);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 241), ChildHostFragment.cleanup_fragment_img_clean);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},39), ChildHostFragment.cleanup_fragment_media_clean);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},208), ChildHostFragment.cleanup_fragment_tencent_clean);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 222), ChildHostFragment.cleanup_fragment_video_clean);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 11), ChildHostFragment.cleanup_item_child_document);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},230), ChildHostFragment.cleanup_item_junk_classify);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},17), ChildHostFragment.cleanup_item_media_catogry);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 219), ChildHostFragment.cleanup_item_media_child);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},13), ChildHostFragment.cleanup_item_media_clean);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},201), ChildHostFragment.cleanup_item_menu);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},92), ChildHostFragment.cleanup_recommend_item);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 207), ChildHostFragment.cleanup_sort_item);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 68), ChildHostFragment.cleanup_sort_pop_window);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 184), ChildHostFragment.cleanup_tabs);
            layoutNameIds.put(GlLayer.decode(new byte[]{}, 104), ChildHostFragment.cleanup_tencent_clean_header);
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},37), ChildHostFragment.cleanup_tx_junk_container);
            // This is the 21st put, matching the map's initial capacity and the 21 entries of
            // layoutIds.
            layoutNameIds.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{},60), ChildHostFragment.cleanup_tx_reconmend);
        }
    }
}
