/*
 * Turns layout resource ids into binding objects for eighteen layouts, and turns tag strings into
 * those resource ids. Two static tables are filled once when the class is initialized:
 * LayoutTagLookup keys resource ids by strings from two decoders, and layoutIdsByResId gives each
 * resource id a local number from 1 to 18. The tag lookup reads the first table. The single-view
 * factory reads the second table, picks a switch case, checks the root view's tag, and builds the
 * matching binding. The array factory and the method that lists two further mappers do not touch
 * either table.
 */
package app.news.databinding;

import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.BindingMapper;
import app.ui.binding.ActivityHotInputBinding;
import app.ui.binding.ActivityNdBinding;
import app.ui.binding.AdTmplImageTextBinding;
import app.ui.binding.AdTmplMediaPicBinding;
import app.ui.binding.AdTmplMediaSimpleBinding;
import app.ui.binding.AdTmplMediaVideoBinding;
import app.ui.binding.AdTmplModelBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.FragmentHotNewsBinding;
import app.ui.binding.FragmentNewsMultiBinding;
import app.ui.binding.FragmentNewsSingleBinding;
import app.ui.binding.FragmentTtBinding;
import app.ui.binding.ItemNewsAdBinding;
import app.ui.binding.ItemNewsBinding;
import app.ui.binding.ItemNewsImage3Binding;
import app.ui.binding.ItemNewsImageBinding;
import app.ui.binding.ItemNewsVideoBinding;
import app.ui.binding.LayoutErrorBinding;
import app.util.format.codec.StringTableDecoder;
import app.util.text.codec.StringDecoder;

/**
 * Subclass of o000o0o0 that overrides four of its methods; no instance state of its own, so every
 * instance reads the same static tables.
 */
public class NewsDataBinderMapper extends o000o0o0 {

    // Maps layout tags to layout resource ids.
    public static class LayoutTagLookup {

        /**
         * An initial capacity of 18 is rounded up to a 32-slot table with a resize threshold of
         * 24, so all eighteen entries go in without a rehash.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(18);

        static {
            // Keys come from StringDecoder.decode and from o0OoOOoO. If two decoded keys were
            // equal, the later put would replace the earlier one and only that layout id would
            // survive.
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 34), LayoutIds.news_activity_hot_input);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 164), LayoutIds.news_activity_nd);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 198), LayoutIds.news_ad_tmpl_image_text);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 248), LayoutIds.news_ad_tmpl_media_pic);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 144), LayoutIds.news_ad_tmpl_media_simple);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 33), LayoutIds.news_ad_tmpl_media_video);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 54), LayoutIds.news_ad_tmpl_model);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 146), LayoutIds.news_fragment_container);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 202), LayoutIds.news_fragment_hot_news);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 194), LayoutIds.news_fragment_news_multi);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 170), LayoutIds.news_fragment_news_single);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 97), LayoutIds.news_fragment_tt);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 118), LayoutIds.news_item_news);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 2), LayoutIds.news_item_news_ad);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 245), LayoutIds.news_item_news_image);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 74), LayoutIds.news_item_news_image3);
            layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 83), LayoutIds.news_item_news_video);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 254), LayoutIds.news_layout_error);
        }
    }

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key; 0
     * therefore means "not a layout of this mapper" in both factory methods.
     */
    private static final int LAYOUT_NEWSACTIVITYHOTINPUT = 1;

    private static final int LAYOUT_NEWSACTIVITYND = 2;

    private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 3;

    private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 4;

    private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 5;

    private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 6;

    private static final int LAYOUT_NEWSADTMPLMODEL = 7;

    private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 8;

    private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 9;

    private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 10;

    private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 11;

    private static final int LAYOUT_NEWSFRAGMENTTT = 12;

    private static final int LAYOUT_NEWSITEMNEWS = 13;

    private static final int LAYOUT_NEWSITEMNEWSAD = 14;

    private static final int LAYOUT_NEWSITEMNEWSIMAGE = 15;

    private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 16;

    private static final int LAYOUT_NEWSITEMNEWSVIDEO = 17;

    private static final int LAYOUT_NEWSLAYOUTERROR = 18;

    // Maps layout resource ids to the local layout numbers used below.
    public static final SparseIntArray layoutIdsByResId = new SparseIntArray(18);

    static {
        // Each put here must name the same constant as one switch case in o0oo0o0; a resource id
        // added here without a case falls through to the final null return.
        layoutIdsByResId.put(LayoutIds.news_activity_hot_input, LAYOUT_NEWSACTIVITYHOTINPUT);
        layoutIdsByResId.put(LayoutIds.news_activity_nd, LAYOUT_NEWSACTIVITYND);
        layoutIdsByResId.put(LayoutIds.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
        layoutIdsByResId.put(LayoutIds.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
        layoutIdsByResId.put(LayoutIds.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
        layoutIdsByResId.put(LayoutIds.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
        layoutIdsByResId.put(LayoutIds.news_ad_tmpl_model, LAYOUT_NEWSADTMPLMODEL);
        layoutIdsByResId.put(LayoutIds.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
        layoutIdsByResId.put(LayoutIds.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
        layoutIdsByResId.put(LayoutIds.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
        layoutIdsByResId.put(LayoutIds.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
        layoutIdsByResId.put(LayoutIds.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
        layoutIdsByResId.put(LayoutIds.news_item_news, LAYOUT_NEWSITEMNEWS);
        layoutIdsByResId.put(LayoutIds.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
        layoutIdsByResId.put(LayoutIds.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
        layoutIdsByResId.put(LayoutIds.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
        layoutIdsByResId.put(LayoutIds.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
        layoutIdsByResId.put(LayoutIds.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
    }

    /**
     * Returns the resource id stored for the tag, or 0 when the tag is null or not in the table.
     * For example, a tag equal to the key added with LayoutIds.news_layout_error yields that
     * resource id.
     */
    @Override
    public int o000o0o0(String tag) {
        if (tag == null) {
            return 0;
        }
        // get returns null for an absent key, and the ternary tests that before unboxing, so an
        // unknown tag gives 0 rather than a NullPointerException.
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for one root view. The resource id is mapped to a local number; unknown
     * ids return null, and known ones require a non-null tag that matches an expected string
     * before the binding is constructed.
     */
    @Override
    public ViewDataBinding o0oo0o0(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id not put above, so the test below cleanly separates
        // this mapper's layouts from foreign ones.
        int localizedLayoutId = layoutIdsByResId.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so foreign layouts with no tag
            // return null instead of throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root carries no tag is an error here, not a null result.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 47));
            }
            // Every case has the same shape: a decoded string is compared with the tag through
            // String.equals, so a tag that is not an equal String never matches. A mismatch throws
            // IllegalArgumentException with a message built by StringTableDecoder from a fresh
            // StringBuilder and the tag; a match returns a new binding for bindingComponent and
            // view.
            switch (localizedLayoutId) {
                case LAYOUT_NEWSACTIVITYHOTINPUT: {
                    // Trace: layoutId LayoutIds.news_activity_hot_input maps to 1, lands here, and
                    // returns an ActivityHotInputBinding only when the tag equals the string
                    // decoded with 78.
                    if (!StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 87, new StringBuilder(), tag));
                    }
                    return new ActivityHotInputBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSACTIVITYND: {
                    if (!StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                        // This case and several below build the mismatch message with
                        // describeMismatchAlt rather than describeMismatch; both receive the same
                        // kind of arguments.
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 134, new StringBuilder(), tag));
                    }
                    return new ActivityNdBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSADTMPLIMAGETEXT: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 22).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 164, new StringBuilder(), tag));
                    }
                    return new AdTmplImageTextBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSADTMPLMEDIAPIC: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 221).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 161, new StringBuilder(), tag));
                    }
                    return new AdTmplMediaPicBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSADTMPLMEDIASIMPLE: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 160).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 70, new StringBuilder(), tag));
                    }
                    return new AdTmplMediaSimpleBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSADTMPLMEDIAVIDEO: {
                    if (!StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 88, new StringBuilder(), tag));
                    }
                    return new AdTmplMediaVideoBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSADTMPLMODEL: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 193).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 211, new StringBuilder(), tag));
                    }
                    return new AdTmplModelBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSFRAGMENTCONTAINER: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 93).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 143, new StringBuilder(), tag));
                    }
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSFRAGMENTHOTNEWS: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 179).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 6, new StringBuilder(), tag));
                    }
                    return new FragmentHotNewsBinding(bindingComponent, view);
                }
                // Local number 10, from LayoutIds.news_fragment_news_multi, selects this case.
                case LAYOUT_NEWSFRAGMENTNEWSMULTI: {
                    if (!StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 22, new StringBuilder(), tag));
                    }
                    return new FragmentNewsMultiBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSFRAGMENTNEWSSINGLE: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 130).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 16, new StringBuilder(), tag));
                    }
                    return new FragmentNewsSingleBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSFRAGMENTTT: {
                    if (!StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 203, new StringBuilder(), tag));
                    }
                    return new FragmentTtBinding(bindingComponent, view);
                }
                // Trace: LayoutIds.news_item_news maps to 13; the tag must equal the string
                // decoded with 97 or an IllegalArgumentException is thrown.
                case LAYOUT_NEWSITEMNEWS: {
                    if (!StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 203, new StringBuilder(), tag));
                    }
                    return new ItemNewsBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSITEMNEWSAD: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 217).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 127, new StringBuilder(), tag));
                    }
                    return new ItemNewsAdBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSITEMNEWSIMAGE: {
                    if (!StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 1, new StringBuilder(), tag));
                    }
                    return new ItemNewsImageBinding(bindingComponent, view);
                }
                case LAYOUT_NEWSITEMNEWSIMAGE3: {
                    if (!O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 202).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatch(new byte[]{}, 199, new StringBuilder(), tag));
                    }
                    return new ItemNewsImage3Binding(bindingComponent, view);
                }
                case LAYOUT_NEWSITEMNEWSVIDEO: {
                    if (!StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 62, new StringBuilder(), tag));
                    }
                    return new ItemNewsVideoBinding(bindingComponent, view);
                }
                // Local number 18, the highest in the table, from LayoutIds.news_layout_error.
                case LAYOUT_NEWSLAYOUTERROR: {
                    if (!StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
                        throw new IllegalArgumentException(StringTableDecoder.describeMismatchAlt(new byte[]{}, 243, new StringBuilder(), tag));
                    }
                    return new LayoutErrorBinding(bindingComponent, view);
                }
            }
        }
        // Reached only for unknown resource ids, because each local number 1 to 18 has a case that
        // returns or throws.
        return null;
    }

    /**
     * Handles a root made of several views. A null or empty array gives null before any lookup.
     * For a known layout, a null tag on the first view throws; every path that does not throw
     * returns null.
     */
    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent bindingComponent, View[] viewArray, int layoutId) {
        // Checking length before indexing keeps viewArray[0] below from throwing
        // ArrayIndexOutOfBoundsException on an empty array.
        if (viewArray == null || viewArray.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByResId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on the other views in the array are
            // never read.
            final Object tag = viewArray[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 167));
            }
        }
        return null;
    }

    /**
     * Returns the two other mapper instances as o000o0o0 values in a new list on each call, so a
     * caller that changes the list does not affect later calls.
     */
    @Override
    public List<o000o0o0> oOOOoOo0() {
        // A capacity of 2 matches the two adds below, so the backing array is never grown.
        ArrayList<o000o0o0> result = new ArrayList<o000o0o0>(2);
        // Order is fixed: this o000o0o0 instance is always at index 0 and BindingMapper at index
        // 1.
        result.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        result.add(new BindingMapper());
        return result;
    }
}
