/*
 * Resolves data-binding objects for thirteen layouts of this module and lists further mappers.
 * getLayoutId turns a root tag string into a layout resource id through TagLayoutMap.
 * getDataBinder turns a layout resource id into a local index from 1 to 13 through layoutIds,
 * checks the view's tag against the string expected for that index, and builds the matching
 * binding class. Both tables are filled in static blocks when their classes are initialised and
 * are only read afterwards. Unknown ids and tags give 0 or null rather than an error.
 */
package app.cleanup.ui3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.ui3.databinding.ActivityGalleryBinding;
import app.cleanup.ui3.databinding.ActivityPreviewBinding;
import app.cleanup.ui3.databinding.ActivityRecycledBinding;
import app.cleanup.ui3.databinding.DialogAlbumBinding;
import app.cleanup.ui3.databinding.DialogAlbumGuideBinding;
import app.cleanup.ui3.databinding.DialogRecycledConfirmBinding;
import app.cleanup.ui3.databinding.DialogVideoBinding;
import app.cleanup.ui3.databinding.FragmentRecycledBinding;
import app.cleanup.ui3.databinding.GalleryNativeRenderBinding;
import app.cleanup.ui3.databinding.ItemBucketBinding;
import app.cleanup.ui3.databinding.ItemGalleryBinding;
import app.cleanup.ui3.databinding.ItemGalleryPreviewBinding;
import app.cleanup.ui3.databinding.ItemRecycledBinding;

import app.ad.binding.AdTemplateDataBinderMapper;
import app.autosize.BindingMapper;
import app.cleanup.files.MapperEight;
import ads.ids.AppDataBinderMapper;
import app.cleanup.media.MapperNine;
import app.cleanup.tools.MapperEleven;
import app.common.ui.dialog.MapperThree;
import app.common.ui.nested.binding.NestedMapperTwo;
import app.common.ui.nested.extra.NestedMapperOne;
import app.net.api.response.MapperFive;
import app.feature.page.main.MapperFour;
import app.h5.play.MapperTwelve;
import app.h5.router.cache.MapperFourteen;
import app.cache.storage.DataBinderMapperImpl;
import app.router.MapperFifteen;
import app.list.binding.ListMapperOne;
import app.util.format.messages.MessageDecoder;
import app.util.text.strings.codec.KeyDecoder;
import lib.binding.BaseLayoutEntry;
import lib.binding.DataBindingComponent;
import lib.binding.SearchBinding;
import lib.binding.base.adapters.CoreBinderMapper;
import lib.text.codec.bytes.StringDecoder;

/**
 * The mapper keeps no instance state, so every lookup goes through the two static tables.
 */
public class CleanupxDataBinderMapper extends BaseLayoutEntry {

    /**
     * Maps a layout resource id to its case number in getDataBinder. The numbers start at 1
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a
     * layout it does not handle. The capacity of 13 matches the thirteen entries below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // The numbers 1 to 13 must stay in step with the case labels in getDataBinder. A new
        // layout needs an entry here, a case there and a tag entry in TagLayoutMap.
        layoutIds.put(LayoutRes.cleanupx_activity_gallery, 1);
        layoutIds.put(LayoutRes.cleanupx_activity_preview, 2);
        layoutIds.put(LayoutRes.cleanupx_activity_recycled, 3);
        layoutIds.put(LayoutRes.cleanupx_dialog_album, 4);
        layoutIds.put(LayoutRes.cleanupx_dialog_album_guide, 5);
        layoutIds.put(LayoutRes.cleanupx_dialog_recycled_confirm, 6);
        layoutIds.put(LayoutRes.cleanupx_dialog_video, 7);
        layoutIds.put(LayoutRes.cleanupx_fragment_recycled, 8);
        layoutIds.put(LayoutRes.cleanupx_gallery_native_render, 9);
        layoutIds.put(LayoutRes.cleanupx_item_bucket, 10);
        layoutIds.put(LayoutRes.cleanupx_item_gallery, 11);
        layoutIds.put(LayoutRes.cleanupx_item_gallery_preview, 12);
        layoutIds.put(LayoutRes.cleanupx_item_recycled, 13);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same result an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        // Unboxing a missing entry directly would throw NullPointerException, so a missing entry
        // is mapped to 0. For example, a tag absent from tagToLayoutId gives null from get, then 0
        // here.
        final Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for one inflated root view. The layout id is first translated through
     * layoutIds. The view tag is then compared with the string expected for that layout, and only
     * an exact match yields a new binding wrapping mapper and view.
     */
    @Override
    public SearchBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A layout id not in layoutIds gives 0 here, which skips the whole block and ends in the
        // null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout is known to belong to this mapper, a root view without a tag counts
            // as an error rather than a miss, so the method throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 74));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case calls equals on the decoded String with the view tag, so a tag
                    // that is not a String never matches. A mismatch throws
                    // IllegalArgumentException, and the actual tag is passed to the message
                    // builder.
                    if(!StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatch(new byte[]{}, 83, new StringBuilder(), tag));
                    }
                    // Construction happens only after the tag check passes, so each binding class
                    // only receives a view whose tag matched its layout.
                    return new ActivityGalleryBinding(mapper, view);
                }
                case  2: {
                    if(!StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 39, new StringBuilder(), tag));
                    }
                    return new ActivityPreviewBinding(mapper, view);
                }
                case  3: {
                    if(!StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatch(new byte[]{}, 154, new StringBuilder(), tag));
                    }
                    return new ActivityRecycledBinding(mapper, view);
                }
                case  4: {
                    if(!StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 248, new StringBuilder(), tag));
                    }
                    return new DialogAlbumBinding(mapper, view);
                }
                case  5: {
                    // Cases 5, 6, 8, 10, 11 and 13 take the expected tag from KeyDecoder, and the
                    // others take it from StringDecoder. Either way, the comparison and the error
                    // path work as in case 1.
                    if(!KeyDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 111, new StringBuilder(), tag));
                    }
                    return new DialogAlbumGuideBinding(mapper, view);
                }
                case  6: {
                    if(!KeyDecoder.decode(new byte[]{}, 65).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 197, new StringBuilder(), tag));
                    }
                    return new DialogRecycledConfirmBinding(mapper, view);
                }
                case  7: {
                    if(!StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 7, new StringBuilder(), tag));
                    }
                    return new DialogVideoBinding(mapper, view);
                }
                case  8: {
                    if(!KeyDecoder.decode(new byte[]{}, 250).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatch(new byte[]{}, 199, new StringBuilder(), tag));
                    }
                    return new FragmentRecycledBinding(mapper, view);
                }
                case  9: {
                    if(!StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 203, new StringBuilder(), tag));
                    }
                    return new GalleryNativeRenderBinding(mapper, view);
                }
                case  10: {
                    if(!KeyDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 132, new StringBuilder(), tag));
                    }
                    return new ItemBucketBinding(mapper, view);
                }
                case  11: {
                    if(!KeyDecoder.decode(new byte[]{}, 27).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatchDetail(new byte[]{}, 147, new StringBuilder(), tag));
                    }
                    return new ItemGalleryBinding(mapper, view);
                }
                case  12: {
                    if(!StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatch(new byte[]{}, 126, new StringBuilder(), tag));
                    }
                    return new ItemGalleryPreviewBinding(mapper, view);
                }
                case  13: {
                    if(!KeyDecoder.decode(new byte[]{}, 173).equals(tag)) {
                        throw new IllegalArgumentException(MessageDecoder.decodeMismatch(new byte[]{}, 238, new StringBuilder(), tag));
                    }
                    return new ItemRecycledBinding(mapper, view);
                }
            }
        }
        // Reached only for layout ids not listed in layoutIds. A matched case never falls through
        // to here, because each one either returns a binding or throws.
        return null;
    }

    /**
     * Variant for layouts inflated as several root views; only the tag of views[0] is read.
     */
    @Override
    public SearchBinding getDataBinderForViews(DataBindingComponent mapper, View[] views, int layoutId) {
        // This guard runs before views[0] is read, so a null or empty array returns null instead
        // of throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // When the layout belongs to this mapper, a null tag on the first view throws. In
            // every other case the method reaches the final null return.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 230));
            }
        }
        return null;
    }

    /**
     * Each call returns a new list of seventeen mapper instances in a fixed order. The initial
     * capacity of 17 equals the number of add calls, so the list never has to grow.
     */
    @Override
    public List<BaseLayoutEntry> collectDependencies() {
        ArrayList<BaseLayoutEntry> result = new ArrayList<BaseLayoutEntry>(17);
        result.add(new CoreBinderMapper());
        result.add(new ListMapperOne());
        result.add(new NestedMapperTwo());
        result.add(new NestedMapperOne());
        result.add(new MapperThree());
        result.add(new MapperFour());
        result.add(new MapperFive());
        result.add(new AdTemplateDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new MapperEight());
        result.add(new MapperNine());
        result.add(new AppDataBinderMapper());
        result.add(new MapperEleven());
        result.add(new MapperTwelve());
        result.add(new DataBinderMapperImpl());
        result.add(new MapperFourteen());
        result.add(new MapperFifteen());
        return result;
    }
    /**
     * Reverse lookup from a root tag string to a layout resource id, read by getLayoutId. As a
     * nested class, its table is filled on the first access to TagLayoutMap, not when the outer
     * class is initialised.
     */
    public static class TagLayoutMap {

        /**
         * Keys are decoded tag strings and values are layout resource ids, the same ids used as
         * keys in layoutIds. Two puts with equal keys would leave only the later value.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

        static {
            // Each entry pairs one decoded tag with one layout, covering the same thirteen layouts
            // as layoutIds.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 17), LayoutRes.cleanupx_activity_gallery);
            tagToLayoutId.put(KeyDecoder.decode(new byte[]{}, 101), LayoutRes.cleanupx_activity_preview);
            tagToLayoutId.put(KeyDecoder.decode(new byte[]{}, 243), LayoutRes.cleanupx_activity_recycled);
            tagToLayoutId.put(KeyDecoder.decode(new byte[]{}, 140), LayoutRes.cleanupx_dialog_album);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 104), LayoutRes.cleanupx_dialog_album_guide);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 87), LayoutRes.cleanupx_dialog_recycled_confirm);
            tagToLayoutId.put(KeyDecoder.decode(new byte[]{}, 65), LayoutRes.cleanupx_dialog_video);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 176), LayoutRes.cleanupx_fragment_recycled);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 117), LayoutRes.cleanupx_gallery_native_render);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 148), LayoutRes.cleanupx_item_bucket);
            tagToLayoutId.put(KeyDecoder.decode(new byte[]{}, 107), LayoutRes.cleanupx_item_gallery);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 47), LayoutRes.cleanupx_item_gallery_preview);
            tagToLayoutId.put(KeyDecoder.decode(new byte[]{}, 193), LayoutRes.cleanupx_item_recycled);
        }
    }
}
